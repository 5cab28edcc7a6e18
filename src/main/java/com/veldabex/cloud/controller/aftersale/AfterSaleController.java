/*
 * Serves the after-sale outline page: any request to /cloud/aftersale/outline reads no parameters
 * and returns the view chosen by the inherited getAutoView, with no model data added.
 */
package com.veldabex.cloud.controller.aftersale;

import com.hotent.core.web.controller.BaseController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/** 
 * 售后管理Controller层 
 */
@Controller
@RequestMapping("/cloud/aftersale/")
public class AfterSaleController extends BaseController{

	@RequestMapping("outline")
	public ModelAndView outline(
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ModelAndView mav = getAutoView();
		return mav;
	}
}
