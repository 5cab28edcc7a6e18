/*
 * Drives the warehouse archive pages through MockMvc and checks the results against the service
 * and the database. Each test first stores a warehouse for company 10001 through save, whose JSON
 * reply carries result 1 on success and 0 on failure. It then exercises list, update, delete or
 * the tree feed on that record. One test signs in as a second account to check that listing and
 * saving stay limited to the enterprise of the account in use.
 */
package com.veldabex.cloud.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.veldabex.cloud.BaseTest;
import com.veldabex.cloud.model.warehouse.warehouseArchive.WarehouseArchive;
import com.veldabex.cloud.service.warehouse.warehouseArchive.WarehouseArchiveService;

import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

public class WarehouseArchiveTest extends BaseTest {
    @Resource
    private WarehouseArchiveService warehouseArchiveService;

    /**
     * Posts the JSON and returns the new id by taking the last warehouse the service lists for
     * company 10001, so it relies on a fresh insert coming last in that list; a result other than
     * 1 fails the test before the lookup.
     */
    private Long save(String json) throws Exception {
        perform(post("/cloud/warehouse/warehouseArchive/save.ht").param("json", json)).andExpect(jsonPath("$.result").value(1));
        List<WarehouseArchive> mine = warehouseArchiveService.getAllByCompanyId(java.util.Collections.<String, Object>singletonMap("companyid", 10001L));
        return mine.get(mine.size() - 1).getId();
    }

    @Test
    public void listShowsOnlyTheSignedInEnterprisesWarehouses() throws Exception {
        Long id = save("{\"warehousename\":\"一号库\",\"companyid\":10001}");
        List<?> list = (List<?>) perform(get("/cloud/warehouse/warehouseArchive/list.ht"))
                .andExpect(view().name("/cloud/warehouse/warehouseArchive/list.jsp"))
                .andReturn().getModelAndView().getModel().get("warehouseArchiveList");
        // The account in use at the start sees the warehouse it just saved.
        assertTrue(list.stream().anyMatch(w -> ((WarehouseArchive) w).getId().equals(id)));
        login("lisi");
        list = (List<?>) perform(get("/cloud/warehouse/warehouseArchive/list.ht")).andReturn().getModelAndView().getModel().get("warehouseArchiveList");
        assertTrue(list.stream().noneMatch(w -> ((WarehouseArchive) w).getId().equals(id)));
        // Under the other account, an update naming the same id is refused with result 0, and the
        // stored name stays the one first saved.
        perform(post("/cloud/warehouse/warehouseArchive/save.ht").param("json", "{\"id\":" + id + ",\"warehousename\":\"乙库\",\"companyid\":10001}"))
                .andExpect(jsonPath("$.result").value(0));
        assertEquals("一号库", warehouseArchiveService.getById(id).getWarehousename());
    }

    @Test
    public void saveAddsThenUpdates() throws Exception {
        Long id = save("{\"warehousename\":\"二号库\",\"operatedate\":\"2026-12-01\",\"companyid\":10001}");
        // Sending the id turns save into an update, which both the reply message and the name read
        // back confirm.
        perform(post("/cloud/warehouse/warehouseArchive/save.ht").param("json", "{\"id\":" + id + ",\"warehousename\":\"三号库\",\"companyid\":10001}"))
                .andExpect(jsonPath("$.message").value("仓库更新成功!"));
        assertEquals("三号库", warehouseArchiveService.getById(id).getWarehousename());
    }

    @Test
    public void saveWithoutJsonFails() throws Exception {
        perform(post("/cloud/warehouse/warehouseArchive/save.ht")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void delRemoves() throws Exception {
        Long id = save("{\"warehousename\":\"待删库\",\"companyid\":10001}");
        perform(get("/cloud/warehouse/warehouseArchive/del.ht").param("id", id.toString()));
        assertNull(warehouseArchiveService.getById(id));
    }

    @Test
    public void treeFeedGivesTheRootThenTheWarehouses() throws Exception {
        Long id = save("{\"warehousename\":\"树库\",\"companyid\":10001}");
        // Without an id the feed returns the root alone, with id 0 and parent -1; asking for that
        // root's children then lists the saved warehouse.
        perform(get("/cloud/warehouse/warehouseArchive/getChildTreeData.ht"))
                .andExpect(jsonPath("$[0].id").value(0)).andExpect(jsonPath("$[0].parentId").value(-1));
        String json = perform(get("/cloud/warehouse/warehouseArchive/getChildTreeData.ht").param("id", "0").param("parentId", "-1"))
                .andReturn().getResponse().getContentAsString();
        assertTrue(json.contains("\"id\":" + id));
    }
}
