/*
 * Checks the HPC resource pages of the cloudResource1 controller: which view each page renders and
 * which portal links it puts in the model, all built on the configured portal address.
 */
package com.veldabex.cloud.config;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.veldabex.cloud.BaseTest;

import org.hamcrest.CoreMatchers;
import org.junit.Test;

/** The HPC pages link to the portal at VM_IP_Address of conf/custom.properties (http://127.0.0.1). */
public class CloudResourceTest extends BaseTest {
    private static final String URL = "/cloud/cloudResource1/";

    @Test
    public void mpShowsTheResourcePage() throws Exception {
        perform(get(URL + "mp.ht")).andExpect(view().name("/cloud/cloudresource/mypage.jsp"));
    }

    @Test
    public void resourcePagesGiveTheSignedInUserThePortalLogin() throws Exception {
        // resource.ht must mark the user as signed in with isLogin 1 and supply the portal's login
        // service URL.
        perform(get(URL + "resource.ht")).andExpect(model().attribute("isLogin", "1"))
                .andExpect(model().attribute("loginURL", "http://127.0.0.1/cloud/hpc/com.portal.services.xml?_uri=//com.portal.services/login"));
        // Both pages must pass the requested softType through unchanged, render a view named after
        // the request path and expose the portal address itself.
        for (String page : new String[] { "showComputingResource", "showSoftResource" }) {
            perform(get(URL + page + ".ht").param("softType", "fluent")).andExpect(view().name(URL + page + ".jsp"))
                    .andExpect(model().attribute("softType", "fluent")).andExpect(model().attribute("VM_IP_Address", "http://127.0.0.1"));
        }
    }

    @Test
    public void softListsLinkTheChosenSoftwareOnThePortal() throws Exception {
        // softList links the named package directly. interactAppList maps softType car to a
        // different service name in its link, so the URL does not always repeat the softType.
        perform(get(URL + "softList.ht").param("softType", "ansys"))
                .andExpect(model().attribute("info", CoreMatchers.containsString("http://127.0.0.1/cloud/hpc/application_th.xml?_service=ansys")));
        perform(get(URL + "interactAppList.ht").param("softType", "car"))
                .andExpect(model().attribute("info", CoreMatchers.containsString("http://127.0.0.1/cloud/hpc/3dapplication_th.xml?_service=ugwindow")));
    }
}
