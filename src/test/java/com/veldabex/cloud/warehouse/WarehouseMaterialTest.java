/*
 * Tests the warehouse material and material mapping controllers end to end through MockMvc, using
 * the model and JDBC helpers inherited from WarehouseTestBase. Records get codes or ids from
 * UniqueIdUtil, so a lookup by code or id finds only the row the test made. Single-record tests
 * run save, list, get, edit, update and delete in turn and confirm each step through the service.
 * Other tests cover saves without JSON across several modules, the bulk mapping save that skips
 * existing pairs, and the mapping settings page that offers partners and published materials.
 */
package com.veldabex.cloud.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.hotent.core.util.UniqueIdUtil;
import com.veldabex.cloud.model.config.material.Material;
import com.veldabex.cloud.model.console.busiarea.Busiarea;
import com.veldabex.cloud.model.warehouse.warehouseMaterial.WarehouseMaterial;
import com.veldabex.cloud.model.warehouse.warehouseMaterialMapping.WarehouseMaterialMapping;
import com.veldabex.cloud.service.config.material.MaterialService;
import com.veldabex.cloud.service.console.busiarea.BusiareaService;
import com.veldabex.cloud.service.warehouse.warehouseMaterial.WarehouseMaterialService;
import com.veldabex.cloud.service.warehouse.warehouseMaterialMapping.WarehouseMaterialMappingService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

/** Warehouse materials and material mappings. */
public class WarehouseMaterialTest extends WarehouseTestBase {
    /**
     * URL prefixes of the material and the mapping controllers; each test appends the page name.
     */
    private static final String M = "/cloud/warehouse/warehouseMaterial/", MM = "/cloud/warehouse/warehouseMaterialMapping/";
    @Resource private WarehouseMaterialService warehouseMaterialService;
    @Resource private WarehouseMaterialMappingService warehouseMaterialMappingService;
    @Resource private MaterialService materialService;
    @Resource private BusiareaService busiareaService;

    @Test
    public void materialSaveListGetEditDel() throws Exception {
        String code = "WM" + UniqueIdUtil.genId();
        perform(post(M + "save.ht").param("json", "{\"materialCode\":\"" + code + "\",\"materialName\":\"螺栓\",\"nums\":3}"))
                .andExpect(jsonPath("$.result").value(1));
        // queryForObject expects exactly one row, which the unique code gives; it throws when the
        // save wrote none.
        Long id = jdbcTemplate.queryForObject("SELECT id FROM cloud_warehouse_material WHERE materialCode=?", Long.class, code);
        WarehouseMaterial saved = warehouseMaterialService.getById(id);
        // Operator and arrival date are absent from the posted JSON, so the save itself must fill
        // them.
        assertTrue(saved.getOperator() != null && saved.getArrivatedDate() != null);
        assertTrue(((List<?>) model(M + "list.ht").get("warehouseMaterialList")).contains(saved));
        // Both get and edit put the same record into the model under one name.
        assertEquals(id, ((WarehouseMaterial) model(M + "get.ht", "id", id.toString()).get("warehouseMaterial")).getId());
        assertEquals(id, ((WarehouseMaterial) model(M + "edit.ht", "id", id.toString()).get("warehouseMaterial")).getId());
        // Posting the id updates the row in place; nums is left out of this JSON.
        perform(post(M + "save.ht").param("json", "{\"id\":" + id + ",\"materialCode\":\"" + code + "\",\"materialName\":\"螺母\"}"))
                .andExpect(jsonPath("$.result").value(1));
        assertEquals("螺母", warehouseMaterialService.getById(id).getMaterialName());
        perform(get(M + "del.ht").param("id", id.toString()));
        assertNull(warehouseMaterialService.getById(id));
    }

    @Test
    public void savesWithoutJsonFail() throws Exception {
        // Each of these save endpoints must answer a post without a json parameter with a JSON
        // reply of result 0.
        for (String url : new String[] {MM, W + "warehouseIn/", W + "warehouseOut/",
                W + "warehouseSettings/", W + "warehousePlate/", "/cloud/logistics/logisticPlan/"}) {
            perform(post(url + "save.ht")).andExpect(jsonPath("$.result").value(0));
        }
    }

    @Test
    public void mappingSaveGetDel() throws Exception {
        String code = "MP" + UniqueIdUtil.genId();
        perform(post(MM + "save.ht").param("json", "{\"srcEntId\":10001,\"srcProdCode\":\"" + code + "\",\"tgtEntId\":10002}"))
                .andExpect(jsonPath("$.result").value(1));
        Long id = jdbcTemplate.queryForObject("SELECT id FROM cloud_warehouse_material_mapping WHERE srcProdCode=?", Long.class, code);
        assertEquals(code, ((WarehouseMaterialMapping) model(MM + "get.ht", "id", id.toString()).get("warehouseMaterialMapping")).getSrcProdCode());
        // Only the view name of the edit page is checked here.
        model(MM + "edit.ht", "id", id.toString());
        assertTrue(((List<?>) model(MM + "list.ht").get("warehouseMaterialMappingList")).contains(warehouseMaterialMappingService.getById(id)));
        perform(get(MM + "del.ht").param("id", id.toString()));
        assertNull(warehouseMaterialMappingService.getById(id));
    }

    @Test
    public void saveMappingsCreatesOnlyNewPairs() throws Exception {
        long src = UniqueIdUtil.genId(), tgt = UniqueIdUtil.genId();
        // Flat name, value pairs for one source material and one target material, each list
        // holding a single entry; the loop below adds them as request parameters two at a time.
        String[] p = {"srcEntIds", "10001", "srcEntNames", "甲方", "srcMaterialIds", "" + src, "srcMaterialCodes", "S1",
                "srcMeterialNames", "源件", "tgtEntIds", "10002", "tgtEntNames", "乙方", "tgtMaterialIds", "" + tgt,
                "tgtMaterialCodes", "T1", "tgtMaterialNames", "目标件"};
        org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder b = post(MM + "saveMappings.ht");
        for (int i = 0; i < p.length; i += 2) b.param(p[i], p[i + 1]);
        perform(b).andExpect(jsonPath("$.message").value("物品映射设置成功"));
        // The same request sent again leaves the existing pair alone and reports it by its source
        // and target names.
        perform(b).andExpect(jsonPath("$.message").value("物品映射设置成功，由于以下物品映射已存在不更新(请删除后再配置此映射):【源件】-【目标件】"));
        // The source id is fresh from UniqueIdUtil, so a count of 1 shows the repeat added no
        // second row.
        assertEquals(1, (int) jdbcTemplate.queryForObject("SELECT COUNT(*) FROM cloud_warehouse_material_mapping WHERE srcProdId=?", Integer.class, src));
    }

    @Test
    public void mappingSettingsShowsPartnersMappingsAndPublishedMaterials() throws Exception {
        Busiarea friend = new Busiarea();
        // A business-area link makes enterprise 10002 a partner of 10001.
        friend.setId(UniqueIdUtil.genId()); friend.setMainEnt(10001L); friend.setCorpEnt(10002L); friend.setCorpEntName("乙方制造有限公司");
        busiareaService.add(friend);
        // Three materials: a published one for each enterprise and a draft for the partner, the
        // draft being there to be filtered out.
        Long mine = material(10001L, "发布"), theirs = material(10002L, "发布"), draft = material(10002L, "草稿");
        Map<String, Object> m = model(MM + "mappingSettings.ht", "tgtEntId", "10002");
        assertTrue(((List<?>) m.get("friends")).stream().anyMatch(f -> ((Busiarea) f).getId().equals(friend.getId())));
        // Every partner listed has 10001 as its main enterprise, not only the one just added.
        assertTrue(((List<?>) m.get("friends")).stream().allMatch(f -> ((Busiarea) f).getMainEnt().equals(10001L)));
        assertTrue(ids(m.get("srcMaterialsList")).contains(mine));
        assertTrue(ids(m.get("tgtMaterialsList")).contains(theirs));
        // The target list drops the partner's draft, and the source list holds none of the
        // partner's materials.
        assertTrue(!ids(m.get("tgtMaterialsList")).contains(draft) && !ids(m.get("srcMaterialsList")).contains(theirs));
    }

    /**
     * Adds a material of the given enterprise and publish state through the service, with a name
     * made from its unique id, and returns that id.
     */
    private Long material(Long ent, String state) throws Exception {
        Material mat = new Material();
        mat.setId(UniqueIdUtil.genId()); mat.setEntId(ent); mat.setPublishState(state); mat.setName("件" + mat.getId());
        materialService.add(mat);
        return mat.getId();
    }

    /**
     * Maps a model list of Material entries to their ids so tests can look for a material by id.
     */
    private static List<Long> ids(Object list) {
        return ((List<?>) list).stream().map(x -> ((Material) x).getId()).collect(java.util.stream.Collectors.toList());
    }
}
