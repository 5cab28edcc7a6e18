package com.veldabex.cloud.config;

import static org.junit.Assert.assertEquals;

import com.veldabex.cloud.BaseTest;
import com.veldabex.cloud.model.console.busiarea.Busiarea;
import com.veldabex.cloud.service.console.busiarea.BusiareaService;

import com.hotent.core.util.UniqueIdUtil;

import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

public class BusiareaTest extends BaseTest {
    @Resource
    private BusiareaService busiareaService;

    private void partner(Long main, Long corp) {
        Busiarea b = new Busiarea();
        b.setId(UniqueIdUtil.genId());
        b.setMainEnt(main);
        b.setCorpEnt(corp);
        busiareaService.add(b);
    }

    @Test
    public void getByMainEntIdGivesOnlyThatEnterprisesPartners() throws Exception {
        Long main = UniqueIdUtil.genId();
        Long other = UniqueIdUtil.genId();
        partner(main, 7L);
        partner(main, 8L);
        partner(other, 9L);
        List<Busiarea> partners = busiareaService.getByMainEntId(main);
        assertEquals(2, partners.size());
        assertEquals(Long.valueOf(7), partners.get(0).getCorpEnt());
        assertEquals(Long.valueOf(8), partners.get(1).getCorpEnt());
    }
}
