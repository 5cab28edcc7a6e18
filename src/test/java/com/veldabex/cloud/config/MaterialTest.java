/*
 * Tests the material controller: saving a draft with its property values, updating it, publishing
 * and withdrawing it, the catalog and search lists, the form pages and deletion. add posts the
 * material the way toAdd's form does, with the material as json and the catalog and property
 * values as separate parameters. It then finds the new row through MaterialService by name, so
 * every name carries the random token. The publish state decides which list a material shows in,
 * and the signed-in user decides who can see, withdraw or delete it. The publish test switches
 * users and signs back in as admin.
 */
package com.veldabex.cloud.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.veldabex.cloud.BaseTest;
import com.veldabex.cloud.model.config.material.Material;
import com.veldabex.cloud.model.config.materialCatalog.MaterialCatalog;
import com.veldabex.cloud.model.config.materialPropertyValue.MaterialPropertyValue;
import com.veldabex.cloud.service.config.material.MaterialService;
import com.veldabex.cloud.service.config.materialPropertyValue.MaterialPropertyValueService;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.junit.Test;
import org.springframework.test.web.servlet.ResultActions;

/** Materials: class 1 (电子元件) has the properties 1 电压 and 2 功率; catalog 11 (电阻) lies under 1, both of class 1. */
public class MaterialTest extends BaseTest {
    private static final String URL = "/cloud/config/material/";
    @Resource
    private MaterialService materialService;
    @Resource
    private MaterialPropertyValueService materialPropertyValueService;

    /**
     * Eight hex digits from a random UUID, new for each test instance, so material names stay
     * unique across runs.
     */
    private final String token = UUID.randomUUID().toString().substring(0, 8);

    /** Saves a new draft of class 1 in catalog 11 as toAdd's form posts it and gives its id. */
    private Long add(String name) throws Exception {
        // property1 and property2 carry the values for the class's properties 1 and 2. parentId 1
        // and catalogId 11 place the material in the catalog that sits under class 1.
        perform(post(URL + "save.ht").param("json", "{\"name\":\"" + name + "\",\"code\":\"C-" + name + "\",\"levlType\":1,\"publishState\":\"草稿\"}")
                .param("levlType", "1").param("catalogId", "11").param("catalogName", "电阻").param("parentId", "1").param("parentName", "电子元件")
                .param("property1", "220V").param("property2", "5W")).andExpect(jsonPath("$.result").value(1));
        // The name filter must match exactly one row; a second material with the same name would
        // fail this size check.
        List<Material> found = materialService.getAll(filter("name", name));
        assertEquals(1, found.size());
        return found.get(0).getId();
    }

    /**
     * Builds a QueryFilter over an empty mock request and adds the one given condition; here it is
     * used to look materials up by name.
     */
    private com.hotent.core.web.query.QueryFilter filter(String key, Object value) {
        com.hotent.core.web.query.QueryFilter qf = new com.hotent.core.web.query.QueryFilter(new org.springframework.mock.web.MockHttpServletRequest(), "materialItem");
        qf.addFilter(key, value);
        return qf;
    }

    /**
     * Reads the stored property values of one material by material_id. The tests treat index 0 as
     * property 1 and index 1 as property 2, so they depend on this order.
     */
    private List<MaterialPropertyValue> values(Long id) {
        return materialPropertyValueService.getMaterialPropertyValues(Collections.<String, Object>singletonMap("material_id", id));
    }

    @SuppressWarnings("unchecked")
    private List<Material> list(ResultActions result) {
        // Takes materialList from the model of a page's response.
        return (List<Material>) result.andReturn().getModelAndView().getModel().get("materialList");
    }

    private boolean has(List<Material> list, Long id) {
        // Compares ids with equals, because they are Long objects and == would compare references.
        return list.stream().anyMatch(m -> m.getId().equals(id));
    }

    @Test
    public void saveAddsTheMaterialWithOneValuePerPropertyAndGetAndEditShowThem() throws Exception {
        Long id = add("电阻" + token);
        Material m = materialService.getById(id);
        // The enterprise 10001 is not in the posted json, so it must come from the server side.
        // The catalog is the one posted as a separate parameter.
        assertEquals(Long.valueOf(10001), m.getEntId());
        assertEquals(Long.valueOf(11), m.getCatalogId());
        List<MaterialPropertyValue> mpvs = values(id);
        assertEquals(2, mpvs.size());
        assertEquals("电压", mpvs.get(0).getPropertyName());
        assertEquals("220V", mpvs.get(0).getPropertyValue());
        // get, view and toEdit must each render a view named after the request path and put an
        // equal list of property values into the request as mpvs.
        for (String page : new String[] { "get", "view", "toEdit" }) {
            perform(get(URL + page + ".ht").param("id", id.toString())).andExpect(view().name(URL + page + ".jsp"))
                    .andExpect(request().attribute("mpvs", mpvs));
        }
    }

    @Test
    public void updateReplacesThePropertyValues() throws Exception {
        Long id = add("更新" + token);
        // The update posts new values for both properties. Exactly two values must remain, so the
        // old values are replaced rather than added to.
        perform(post(URL + "save.ht").param("json", "{\"id\":" + id + ",\"name\":\"新" + token + "\",\"levlType\":1,\"publishState\":\"草稿\"}")
                .param("catalogId", "11").param("catalogName", "电阻").param("parentId", "1").param("property1", "380V").param("property2", "9W"))
                .andExpect(jsonPath("$.result").value(1));
        assertEquals("新" + token, materialService.getById(id).getName());
        List<MaterialPropertyValue> mpvs = values(id);
        assertEquals(2, mpvs.size());
        assertEquals("380V", mpvs.get(0).getPropertyValue());
        assertEquals("9W", mpvs.get(1).getPropertyValue());
    }

    @Test
    public void saveWithoutJsonFails() throws Exception {
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void publishMovesTheMaterialFromTheDraftsToThePublishedListAndBack() throws Exception {
        Long id = add("发布" + token);
        // A draft shows only in list_cgs. After dep it must have state 发布, be in list and be gone
        // from list_cgs.
        assertTrue(has(list(perform(get(URL + "list_cgs.ht").param("pageSize", "1000"))), id));
        assertTrue(!has(list(perform(get(URL + "list.ht").param("pageSize", "1000"))), id));
        perform(get(URL + "dep.ht").param("id", id.toString()));
        assertEquals("发布", materialService.getById(id).getPublishState());
        assertTrue(has(list(perform(get(URL + "list.ht").param("pageSize", "1000"))), id));
        assertTrue(!has(list(perform(get(URL + "list_cgs.ht").param("pageSize", "1000"))), id));
        // Signed in as lisi, the published material is hidden from list, and remove and del leave
        // it unchanged. Signed in as admin again, remove returns it to 草稿.
        login("lisi");
        assertTrue(!has(list(perform(get(URL + "list.ht").param("pageSize", "1000"))), id));
        perform(get(URL + "remove.ht").param("id", id.toString()));
        perform(get(URL + "del.ht").param("id", id.toString()));
        assertEquals("another enterprise can neither withdraw nor delete it", "发布", materialService.getById(id).getPublishState());
        login("admin");
        perform(get(URL + "remove.ht").param("id", id.toString()));
        assertEquals("草稿", materialService.getById(id).getPublishState());
    }

    @Test
    public void catalogListsShowThePublishedMaterialsOfTheCatalog() throws Exception {
        Long id = add("目录" + token);
        perform(get(URL + "dep.ht").param("id", id.toString()));
        // These three pages list a published material of catalog 11 when asked for catalog_id 1,
        // the parent, and not for 2. myMaterialList instead matches catalog 11 exactly.
        for (String page : new String[] { "getByCatalogId", "listMyMaterials", "listMyMaterialsMore" }) {
            assertTrue(page, has(list(perform(get(URL + page + ".ht").param("catalog_id", "1").param("pageSize", "1000"))), id));
            assertTrue(page, !has(list(perform(get(URL + page + ".ht").param("catalog_id", "2").param("pageSize", "1000"))), id));
        }
        assertTrue(has(list(perform(get(URL + "myMaterialList.ht").param("catalog_id", "11").param("pageSize", "1000"))), id));
        assertTrue(!has(list(perform(get(URL + "myMaterialList.ht").param("catalog_id", "12").param("pageSize", "1000"))), id));
        // iframeList filters on both name and code. Four characters of the token plus the code
        // prefix C-目录 give exactly this row, while the full token with code X gives none, so both
        // conditions must hold.
        assertEquals(1, list(perform(get(URL + "iframeList.ht").param("name", token.substring(2, 6)).param("code", "C-目录"))).size());
        assertEquals(0, list(perform(get(URL + "iframeList.ht").param("name", token).param("code", "X"))).size());
    }

    @Test
    public void searchFindsByPartOfTheNameOnly() throws Exception {
        Long id = add("轴" + token + "承");
        // search compares the username parameter with the material name. Part of the token
        // matches, and so does 轴 承 followed by the token, so the space-separated parts need not
        // appear together. The code, or the token with one extra character, must not match.
        assertTrue(has(list(perform(get(URL + "search.ht").param("username", token.substring(1, 5)))), id));
        assertTrue(has(list(perform(get(URL + "search.ht").param("username", "轴 承 " + token))), id));
        assertTrue(!has(list(perform(get(URL + "search.ht").param("username", "C-轴" + token))), id));
        assertTrue(!has(list(perform(get(URL + "search.ht").param("username", token + "X"))), id));
    }

    @Test
    public void formPagesGiveTheCatalogAndTheClassProperties() throws Exception {
        // toAdd must turn levltype into a Long, supply both properties of class 1 and supply
        // catalog 11, whose type is class 1.
        javax.servlet.http.HttpServletRequest req = perform(get(URL + "toAdd.ht").param("catalog_id", "11").param("levltype", "1").param("levl1", "电子元件"))
                .andExpect(view().name(URL + "toAdd.jsp")).andExpect(request().attribute("levltype", 1L)).andReturn().getRequest();
        assertEquals(2, ((List<?>) req.getAttribute("properties")).size());
        assertEquals(Long.valueOf(1), ((MaterialCatalog) req.getAttribute("materialCatalog")).getTypeId());
        Long id = add("编辑" + token);
        req = perform(get(URL + "toEdit.ht").param("id", id.toString())).andExpect(view().name(URL + "toEdit.jsp")).andReturn().getRequest();
        assertEquals(2, ((List<?>) req.getAttribute("properties")).size());
        // list_classes must offer at least two classes; the three tree pages only need to render
        // their views.
        List<?> classes = (List<?>) perform(get(URL + "list_classes.ht")).andExpect(view().name(URL + "list_classes.jsp"))
                .andReturn().getModelAndView().getModel().get("classList");
        assertTrue(classes.size() >= 2);
        for (String page : new String[] { "myMaterialTree", "myMaterialTreeMore", "selectMaterialTree" }) {
            perform(get(URL + page + ".ht")).andExpect(view().name(URL + page + ".jsp"));
        }
    }

    @Test
    public void delRemovesTheMaterial() throws Exception {
        Long id = add("删除" + token);
        // del must remove the row, so reading it by id gives null.
        perform(get(URL + "del.ht").param("id", id.toString()));
        assertNull(materialService.getById(id));
    }
}
