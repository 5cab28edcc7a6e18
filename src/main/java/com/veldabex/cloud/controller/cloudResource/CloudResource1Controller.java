/*
 * Serves the pages of a cloud resource portal that list computing and simulation software and give
 * logged-in users a link into a remote job-submission service. A static initializer reads an
 * address, a user name and a password from conf/custom.properties once, when the class loads, into
 * static fields. Every instance and every request therefore shares those values. Each handler asks
 * ContextUtil for the current user id. When an id exists it builds links on the remote address;
 * otherwise it falls back to a local path, and it then puts the strings into the ModelAndView
 * returned by the inherited getAutoView. softList and interactList choose an HTML fragment by the
 * softType request parameter.
 */
package com.veldabex.cloud.controller.cloudResource;

import com.veldabex.cloud.service.config.business.BusinessChanceService;
import com.hotent.core.annotion.Action;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.web.controller.BaseController;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping({ "/cloud/cloudResource1/" })
public class CloudResource1Controller extends BaseController {
	private String softType;
	private String software;
	// Shared by all instances and requests. The static initializer sets it, and setVM_IP_Address
	// can replace it, so a change made there reaches every later request.
	private static String VM_IP_Address ="";
	private static String VM_UserName ="";
	private static String VM_UserPw ="";
	@Resource
	private BusinessChanceService businessChanceService;

     static{
    	 
    	 // The resource is looked up through the class loader, so conf/custom.properties must sit
    	 // under a classpath root. The path has no leading slash.
    	 InputStream fis = CloudResource1Controller.class.getClassLoader().getResourceAsStream("conf/custom.properties");
			Properties p = new Properties();
			try {
				p.load(fis);							
				  // Properties.getProperty returns null for an absent key, so a missing entry
				  // replaces the empty-string default with null instead of keeping it.
				  VM_IP_Address = p.getProperty("VM_IP_Address");
				  VM_UserName = p.getProperty("VM_UserName");
				  VM_UserPw = p.getProperty("VM_UserPw");

				     } catch (IOException e) {
				  // If load throws IOException, none of the three assignments run, so the fields
				  // keep their empty defaults. Only the stack trace is printed, and class loading
				  // continues.
				  e.printStackTrace();
			     } finally {
				  // Closing in finally releases the stream whether or not loading succeeded. The
				  // null check keeps close from being called when getResourceAsStream returned no
				  // stream.
				  if (fis != null) {
					  try {
						  fis.close();
					  } catch (IOException e) {
						  e.printStackTrace();
					  }
				  }
			     }
     }
	
	// Returns a fixed JSP path as the view name without reading the request or filling a model.
	@Action
	@RequestMapping({ "mp" })
	public String mypage(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return "/cloud/cloudresource/mypage.jsp";
	}

	// Prepares the resource page. The model always gets returnURL and isLogin; only a request with
	// a current user id also gets the user name, the password, the login link and the remote
	// address.
	@RequestMapping({"resource"})
	public ModelAndView show(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ModelAndView mav = null;
		// Default for a visitor without a user id. The logged-in branch overwrites it with an
		// empty string, so returnURL is non-empty exactly when no user id was found.
		String returnURL = "/cloud/abc.ht";
		// String flag, "0" or "1", that mirrors the same user-id check as returnURL.
		String isLogin="0";
		mav = getAutoView();
		// A non-null id from ContextUtil is the only login test, and each handler in this
		// controller repeats it.
		if(ContextUtil.getCurrentUserId()!=null){  //已经登录
			isLogin="1";
			returnURL = "";
			String  loginURL= new StringBuilder(String.valueOf(VM_IP_Address)).append("/cloud/hpc/com.portal.services.xml?_uri=//com.portal.services/login").toString();
			mav.addObject("userName", VM_UserName).addObject("userPw",VM_UserPw).addObject("loginURL", loginURL).addObject("VM_IP_Address",VM_IP_Address);
		}
		mav.addObject("returnURL", returnURL);
		mav.addObject("isLogin",isLogin);		
		return mav;
	}
	
	// Same login split as show, but without the isLogin flag. It also passes the raw softType
	// parameter on to the view, where it is null when the parameter is absent.
	@RequestMapping({"showComputingResource"})
	public ModelAndView showComputingResource(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ModelAndView mav = null;
		// A local variable that shadows the softType field; this method neither reads nor writes
		// the field.
		String softType = request.getParameter("softType");
		String returnURL = "/cloud/abc.ht";
		mav = getAutoView();
		if(ContextUtil.getCurrentUserId()!=null){  //已经登录
			returnURL = "";
			String  loginURL= new StringBuilder(String.valueOf(VM_IP_Address)).append("/cloud/hpc/com.portal.services.xml?_uri=//com.portal.services/login").toString();
			mav.addObject("userName", VM_UserName).addObject("userPw",VM_UserPw).addObject("loginURL", loginURL).addObject("VM_IP_Address",VM_IP_Address);
		}
		mav.addObject("returnURL", returnURL).addObject("softType", softType);
		return mav;
	}
	
	// Produces the same model keys as showComputingResource, only added in a different order, so
	// both views receive identical data for the same request.
	@RequestMapping({"showSoftResource"})
	public ModelAndView showSoftResource(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ModelAndView mav = null;
		String softType = request.getParameter("softType");
		String returnURL = "/cloud/abc.ht";
		mav = getAutoView();
		if(ContextUtil.getCurrentUserId()!=null){  //已经登录
			returnURL = "";
			String  loginURL= new StringBuilder(String.valueOf(VM_IP_Address)).append("/cloud/hpc/com.portal.services.xml?_uri=//com.portal.services/login").toString();
			mav.addObject("userName", VM_UserName).addObject("userPw",VM_UserPw).addObject("VM_IP_Address",VM_IP_Address).addObject("loginURL", loginURL);
		}
		mav.addObject("returnURL", returnURL).addObject("softType", softType);
		return mav;
	}
	
	// Builds the batch-software panel as one HTML string. softType selects a branch, the login
	// check inside that branch selects the link target, and the result reaches the view under the
	// key info.
	@RequestMapping({"softList"})
	public ModelAndView softList(HttpServletRequest request,HttpServletResponse response) throws Exception{
		ModelAndView mav = null;
		// Defaulting to an empty string keeps the equals chain below from failing on a missing
		// parameter. An empty or unknown key matches no branch and leaves info empty.
		String softType = request.getParameter("softType") != null ? request.getParameter("softType") : "";
		String info="";
		String url="";
		String basePath =request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath();
			if(softType.equals("car")){  
				if(ContextUtil.getCurrentUserId()!=null){  //已经登录				
					// The logged-in link points at the remote service and carries the shared user
					// name and password from the properties file as the _username and _password
					// query parameters. Every logged-in user therefore gets the same account
					// values in the link.
					url = new StringBuilder(String.valueOf(getVM_IP_Address())).append("/cloud/hpc/application_th.xml?_service=fluent_normal&_username=").append(VM_UserName).append("&_password=").append(VM_UserPw).toString();					
				}else{
					// Visitors without a user id are pointed at /resource/abc.ht under the local
					// application root instead.
					url = new StringBuilder(basePath).append("/resource/abc.ht").toString();
				}
				 // The "car" key yields two table panels in one string, and both link to the same
				 // url.
				 info = "<table width='100%' border='0' cellspacing='0' cellpadding='0' style='border:#9db3c5 1px solid;'><tr><td colspan='2'><div class='flu_font01'>Fluent</div></td></tr><tr><td width='16%' rowspan='2'><div class='flu_image'><img src='"+basePath+"/images/software/fluent_image.jpg' width='178' height='167' /></div></td><td width='84%'>"
						+"<div class='flu_font02'>Fluent是用于计算流体流动和传热问题的程序。它提供的非结构网格生成程序，对相对复杂的几何结构网格生成非常有效。可以生成的网格包括二维的三角形何四边形网格；三维的四面体 和六面体及混合网格。fluent很能够根据计算的结果调整网格，这种网格自适应能力对于精确求解 有较大梯度的流场有很实际的作用。由于网格自适应和调整只是在需要加密的流动区域里实施，而非整个流场，因此可以节约计算时间。</div></td></tr>"
						+"<tr> <td><div class='flu_font03'><a id='Fluent' name='Fluent' href='"+ url+ "' class='flu_link' >提交批作业任务</a></div></td>  </tr></table>"
				+"<table width='100%' border='0' cellspacing='0' cellpadding='0' style='border:#9db3c5 1px solid;'><tr><td colspan='2'>"
	            +"<div class='flu_font01'>FASTRAN</div></td></tr><tr><td width='16%' rowspan='2'><div class='flu_image'>"
	            +"<img src='"+basePath+"/images/software/FASTRAN.jpg' width='178' height='167' /></div></td><td width='84%'>"
	            +"<div class='flu_font02'>CFD-FASTRAN是ESI CFD公司专门为航空航天领域设计的可压缩流动的CFD软件。是当前所有为航空航天设计的计算流软件中最前列的软件。CFD-FASTRAN支持多物理场模拟，采用先进的动网格技术，可以模拟航空航天领域中涉及的各种问题，比如导弹发射、机动，坐舱弹射，飞行器飞行动力学、投弹分离等，以至可以模拟分析气弹问题。</div></td></tr>"
	            +"<tr> <td><div class='flu_font03'><a id='CFD-FASTRAN' name='CFD-FASTRAN' href='"+url+"' class='flu_link' onclick='useResFastran()'>提交批作业任务</a></div></td>  </tr></table>";	
			}else if(softType.equals("computing")){
				// Same logged-in pattern with the generalapp service; the Windows and Linux panels
				// of this branch share that one link.
				if(ContextUtil.getCurrentUserId()!=null){  //已经登录	
					url = new StringBuilder(String.valueOf(getVM_IP_Address())).append("/cloud/hpc/application_th.xml?_service=generalapp&_username=").append(VM_UserName).append("&_password=").append(VM_UserPw).toString();					
				}else{
					// Builds the same root as basePath inline, so the result equals basePath
					// followed by /resource/abc.ht.
					url = new StringBuilder(request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath()).append("/resource/abc.ht").toString();
				}
				info ="<table width='100%' border='0' cellspacing='0' cellpadding='0' style='border:#9db3c5 1px solid;'><tr><td colspan='2'><div class='flu_font01'>Windows通用应用</div></td></tr><tr><td width='16%' rowspan='2'><div class='flu_image'><img src='"+basePath+"/images/software/windows.jpg' width='178' height='167' /></div></td><td width='84%'>"
						+"<div class='flu_font02'>当用户已经基于高级编程语言自行编制生成了windows操作系统下的可执行程序（Executable, exe），通过示例平台能够将该可执行程序上传至平台集成的计算中心上运行，从而利用高性能计算中心的强大计算能力快速完成程序解算。</div></td></tr>"
						+"<tr> <td><div class='flu_font03'><a href='"+url+"' class='flu_link'>提交应用程序</a></div></td>  </tr></table>"
						+"<table width='100%' border='0' cellspacing='0' cellpadding='0' style='border:#9db3c5 1px solid;'><tr><td colspan='2'>"
						+"<div class='flu_font01'>Linux通用应用</div></td></tr><tr><td width='16%' rowspan='2'><div class='flu_image'>"
						+"<img src='"+basePath+"/images/software/linux.jpg' width='178' height='167' /></div></td><td width='84%'>"
						+"<div class='flu_font02'>Linux通用应用 针对Linux操作系统，用户可以基于Linux系统提供的shell脚本语言编制特定功能的sh程序（类似windows中的exe程序），并通过示例平台提交至部署有linux操作系统的高性能计算节点，利用高效能计算中心的高效并行解算能力运行程序。</div></td></tr>"
						+"<tr> <td><div class='flu_font03'><a href='"+url+"' class='flu_link'>提交脚本程序</a></div></td>  </tr></table>";				
			}else if(softType.equals("fluent")){
				// The "fluent" key yields only the first of the two panels from the "car" branch,
				// with the same service value in its link.
				if(ContextUtil.getCurrentUserId()!=null){  //已经登录	
					url = new StringBuilder(String.valueOf(getVM_IP_Address())).append("/cloud/hpc/application_th.xml?_service=fluent_normal&_username=").append(VM_UserName).append("&_password=").append(VM_UserPw).toString();
				}else{
					url = new StringBuilder(basePath).append("/resource/abc.ht").toString();
				}
				info = "<table width='100%' border='0' cellspacing='0' cellpadding='0' style='border:#9db3c5 1px solid;'><tr><td colspan='2'><div class='flu_font01'>Fluent</div></td></tr><tr><td width='16%' rowspan='2'><div class='flu_image'><img src='"+basePath+"/images/software/fluent_image.jpg' width='178' height='167' /></div></td><td width='84%'>"
						+"<div class='flu_font02'>Fluent是用于计算流体流动和传热问题的程序。它提供的非结构网格生成程序，对相对复杂的几何结构网格生成非常有效。可以生成的网格包括二维的三角形何四边形网格；三维的四面体 和六面体及混合网格。fluent很能够根据计算的结果调整网格，这种网格自适应能力对于精确求解 有较大梯度的流场有很实际的作用。由于网格自适应和调整只是在需要加密的流动区域里实施，而非整个流场，因此可以节约计算时间。</div></td></tr>"
						+"<tr> <td><div class='flu_font03'><a id='Fluent' name='Fluent' href='"+url+"' class='flu_link'  >提交批作业任务</a></div></td>  </tr></table>";
				
			}else if(softType.equals("waiting")) {
				if(ContextUtil.getCurrentUserId()!=null){  //已经登录
					url = new StringBuilder(String.valueOf(getVM_IP_Address())).append("/cloud/hpc/application_th.xml?_service=abaqus&_username=").append(VM_UserName).append("&_password=").append(VM_UserPw).toString();
				}else{
					// Unlike the "car", "computing" and "fluent" branches, this branch and every
					// one after it send visitors without a user id to /resource/abc.action rather
					// than /resource/abc.ht.
					url = new StringBuilder(request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath()).append("/resource/abc.action").toString();
				}
				info ="<br/><h4>资源正在接入，将于近期内上线，敬请期待。</h4>";
			}else if(softType.equals("abaqus")){
				if(ContextUtil.getCurrentUserId()!=null){  //已经登录
					url = new StringBuilder(String.valueOf(getVM_IP_Address())).append("/cloud/hpc/application_th.xml?_service=abaqus&_username=").append(VM_UserName).append("&_password=").append(VM_UserPw).toString();
				}else{
					url = new StringBuilder(request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath()).append("/resource/abc.action").toString();
				}
				// From here on, branches emit a heading, a paragraph and a link instead of the
				// table layout, so they do not use basePath for images.
				info = "<h4>Abaqus</h4><p>ABAQUS 是一套功能强大的工程模拟的有限元软件，其解决问题的范围从相对简单的线性分析到许多复杂的非线性问题。 ABAQUS 包括一个丰富的、可模拟任意几何形状的单元库。并拥有各种类型的材料模型库，可以模拟典型工程材料的性能，其中包括>金属、橡胶、高分子材料、复合材料、钢筋混凝土、可压缩超弹性泡沫材料以及土壤和岩石等地质材料。作为通用的模拟工具>， ABAQUS 除了能解决大量结构（应力 / 位移）问题，还可以模拟其他工程领域的许多问题，例如热传导、质量扩散、热电耦合分析、声学分析、岩土力学分析（流体渗透 / 应力耦合分析）及压电介质分析。</p><hr/><a href="+ url +">提交ABAQUS作业</a>";
			}else if(softType.equals("ansys")){
				if(ContextUtil.getCurrentUserId()!=null){  //已经登录
					url = new StringBuilder(String.valueOf(getVM_IP_Address())).append("/cloud/hpc/application_th.xml?_service=ansys&_username=").append(VM_UserName).append("&_password=").append(VM_UserPw).toString();
				}else{
					url = new StringBuilder(request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath()).append("/resource/abc.action").toString();
				}
				info = "<h4>Ansys</h4><p>ANSYS软件是融结构、热、流体、电磁、声学于一体的大型通用有限元软件，可广泛的用于核工业、铁道、石油化工、航空航天、机械制造、能源、汽车交通、国防军工、电子、土木工程、生物医学、水利、日用家电等一般工业及科学研究。该软件提供了不断改进的功能清单，具体包括：结构高度非线性分析、电磁分析、计算流体力学分析、设计优化、接触分析、自适应网格划分及利用ANSYS参数设计语言扩展宏命令功能。</p><hr/><a href="+ url +">提交ANSYS作业</a>";
			}else if(softType.equals("nastran")){
				if(ContextUtil.getCurrentUserId()!=null){  //已经登录
					url = new StringBuilder(String.valueOf(getVM_IP_Address())).append("/cloud/hpc/application_th.xml?_service=nastran&_username=").append(VM_UserName).append("&_password=").append(VM_UserPw).toString();
				}else{
					url = new StringBuilder(request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath()).append("/resource/abc.action").toString();
				}
				info = "<h4>Nastran</h4><p>NASTRAN的主要动力学分析功能如：特征模态分析、 直接复特征值分析、 直接瞬态响 应分析、 模态瞬态响应分析、 响应谱分析、 模态复特征值分析、 直接频率响应分析、模态频率响应分析、 非线性瞬态分析、 模态综合、 动力灵敏度分析等</p><hr/><a href="+ url +">提交NASTRAN作业</a>";
			}else if(softType.equals("feko")){
				if(ContextUtil.getCurrentUserId()!=null){  //已经登录
					// This logged-in link carries only the service name. It does not append the
					// shared user name and password that the other logged-in branches of this
					// method add.
					url = new StringBuilder(String.valueOf(getVM_IP_Address())).append("/cloud/hpc/application_th.xml?_service=feko").toString();
				}else{
					url = new StringBuilder(request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath()).append("/resource/abc.action").toString();
				}
				info = "<h4>Feko</h4><p>Feko一款强大的三维全波电磁仿真软件，可广泛的用于天线分析、共形天线设计、阵列天线设计、天线罩分析设计、多天线布局分析、RCS隐身分析、生物电磁-SAR、复杂线缆束EMC微波电路和射频器件、系统的EMC（电磁兼容）。具体包括：CADFEKO:强大的模型建立、导入和模型修复功能，提供各种常见CAD模型的导入接口：Unigraphics；Catia、Pro Engineer、Parasolid、IGES、ACISEDITFEKO:可以对CADFFEKO生成的.PRE文件进行编辑。 POSTFEKO：提供丰富工程参数直接显示，例如：方向性系数、增益、驻波、S参数、效率、耦合度、RCS、极化、场分布、SAR、表面电流和电荷密度等</p><hr/><a href="+ url +">提交FEKO作业</a>";			
			}
		// The view is fetched only after info is final; mav stays null until this point.
		mav = getAutoView();
		mav.addObject("info", info);
		return mav;
		
	}
	
	// Same structure as softList, but with interactive and general applications. There is no
	// "fluent" or "waiting" branch here, so those keys leave info empty.
	@RequestMapping({"interactAppList"})
	public ModelAndView interactList(HttpServletRequest request,HttpServletResponse response) throws Exception{
		ModelAndView mav = null;
		String softType = request.getParameter("softType") != null ? request.getParameter("softType") : "";
		String info="";
		String url="";
		String basePath = request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath();
			if(softType.equals("car")){  
				if(ContextUtil.getCurrentUserId()!=null){  //已经登录				
					// Only this branch of the method targets 3dapplication_th.xml and appends the
					// shared credentials. The other logged-in links below carry just the service
					// name.
					url = new StringBuilder(String.valueOf(getVM_IP_Address())).append("/cloud/hpc/3dapplication_th.xml?_service=ugwindow&_username=").append(VM_UserName).append("&_password=").append(VM_UserPw).toString();					
				}else{
					url = new StringBuilder(basePath).append("/resource/abc.ht").toString();
				}
				
				 info = "<table width='100%' border='0' cellspacing='0' cellpadding='0' style='border:#9db3c5 1px solid;'><tr><td colspan='2'><div class='flu_font01'>UG</div></td></tr><tr><td width='16%' rowspan='2'><div class='flu_image'><img src='"+basePath+"/images/software/UG.jpg' width='178' height='167' /></div></td><td width='84%'>"
						+"<div class='flu_font02'>UG（Unigraphics NX）是Siemens PLM Software公司出品的一个产品工程解决方案，它为用户的产品设计及加工过程提供了数字化造型和验证手段。Unigraphics NX针对用户的虚拟产品设计和工艺设计的需求，提供了经过实践验证的解决方案。</div></td></tr>"
						+"<tr> <td><div class='flu_font03'><a href='"+url+"' class='flu_link'>提交交互式任务</a></div></td>  </tr></table>";
	
			}else if(softType.equals("computing")){
				if(ContextUtil.getCurrentUserId()!=null){  //已经登录	
					// The computing link here omits the credentials that the softList version of
					// the same branch appends.
					url = new StringBuilder(String.valueOf(getVM_IP_Address())).append("/cloud/hpc/application_th.xml?_service=generalapp").toString();	
				}else{
					url = new StringBuilder(request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath()).append("/resource/abc.ht").toString();
				}
				info ="<table width='100%' border='0' cellspacing='0' cellpadding='0' style='border:#9db3c5 1px solid;'><tr><td colspan='2'><div class='flu_font01'>Windows通用应用</div></td></tr><tr><td width='16%' rowspan='2'><div class='flu_image'><img src='"+basePath+"/images/software/windows.jpg' width='178' height='167' /></div></td><td width='84%'>"
						+"<div class='flu_font02'>当用户已经基于高级编程语言自行编制生成了windows操作系统下的可执行程序（Executable, exe），通过示例平台能够将该可执行程序上传至平台集成的计算中心上运行，从而利用高性能计算中心的强大计算能力快速完成程序解算。</div></td></tr>"
						+"<tr> <td><div class='flu_font03'><a href='"+url+"' class='flu_link'>提交应用程序</a></div></td>  </tr></table>"
						+"<table width='100%' border='0' cellspacing='0' cellpadding='0' style='border:#9db3c5 1px solid;'><tr><td colspan='2'>"
						+"<div class='flu_font01'>Linux通用应用</div></td></tr><tr><td width='16%' rowspan='2'><div class='flu_image'>"
						+"<img src='"+basePath+"/images/software/linux.jpg' width='178' height='167' /></div></td><td width='84%'>"
						+"<div class='flu_font02'>Linux通用应用 针对Linux操作系统，用户可以基于Linux系统提供的shell脚本语言编制特定功能的sh程序（类似windows中的exe程序），并通过示例平台提交至部署有linux操作系统的高性能计算节点，利用高效能计算中心的高效并行解算能力运行程序。</div></td></tr>"
						+"<tr> <td><div class='flu_font03'><a href='"+url+"' class='flu_link'>提交脚本程序</a></div></td>  </tr></table>";
			}else if(softType.equals("abaqus")){
				if(ContextUtil.getCurrentUserId()!=null){  //已经登录
					url = new StringBuilder(String.valueOf(getVM_IP_Address())).append("/cloud/hpc/application_th.xml?_service=abaqus").toString();
				}else{
					url = new StringBuilder(request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath()).append("/resource/abc.action").toString();
				}
				info = "<h4>Abaqus</h4><p>ABAQUS 是一套功能强大的工程模拟的有限元软件，其解决问题的范围从相对简单的线性分析到许多复杂的非线性问题。 ABAQUS 包括一个丰富的、可模拟任意几何形状的单元库。并拥有各种类型的材料模型库，可以模拟典型工程材料的性能，其中包括>金属、橡胶、高分子材料、复合材料、钢筋混凝土、可压缩超弹性泡沫材料以及土壤和岩石等地质材料。作为通用的模拟工具>， ABAQUS 除了能解决大量结构（应力 / 位移）问题，还可以模拟其他工程领域的许多问题，例如热传导、质量扩散、热电耦合分析、声学分析、岩土力学分析（流体渗透 / 应力耦合分析）及压电介质分析。</p><hr/><a href="+ url +">提交ABAQUS作业</a>";
			}else if(softType.equals("ansys")){
				if(ContextUtil.getCurrentUserId()!=null){  //已经登录
					url = new StringBuilder(String.valueOf(getVM_IP_Address())).append("/cloud/hpc/application_th.xml?_service=ansys").toString();
				}else{
					url = new StringBuilder(request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath()).append("/resource/abc.action").toString();
				}
				info = "<h4>Ansys</h4><p>ANSYS软件是融结构、热、流体、电磁、声学于一体的大型通用有限元软件，可广泛的用于核工业、铁道、石油化工、航空航天、机械制造、能源、汽车交通、国防军工、电子、土木工程、生物医学、水利、日用家电等一般工业及科学研究。该软件提供了不断改进的功能清单，具体包括：结构高度非线性分析、电磁分析、计算流体力学分析、设计优化、接触分析、自适应网格划分及利用ANSYS参数设计语言扩展宏命令功能。</p><hr/><a href="+ url +">提交ANSYS作业</a>";
			}else if(softType.equals("nastran")){
				if(ContextUtil.getCurrentUserId()!=null){  //已经登录
					url = new StringBuilder(String.valueOf(getVM_IP_Address())).append("/cloud/hpc/application_th.xml?_service=nastran").toString();
				}else{
					url = new StringBuilder(request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath()).append("/resource/abc.action").toString();
				}
				info = "<h4>Nastran</h4><p>NASTRAN的主要动力学分析功能如：特征模态分析、 直接复特征值分析、 直接瞬态响 应分析、 模态瞬态响应分析、 响应谱分析、 模态复特征值分析、 直接频率响应分析、模态频率响应分析、 非线性瞬态分析、 模态综合、 动力灵敏度分析等</p><hr/><a href="+ url +">提交NASTRAN作业</a>";
			}else if(softType.equals("feko")){
				if(ContextUtil.getCurrentUserId()!=null){  //已经登录
					url = new StringBuilder(String.valueOf(getVM_IP_Address())).append("/cloud/hpc/application_th.xml?_service=feko").toString();
				}else{
					url = new StringBuilder(request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath()).append("/resource/abc.action").toString();
				}
				info = "<h4>Feko</h4><p>Feko一款强大的三维全波电磁仿真软件，可广泛的用于天线分析、共形天线设计、阵列天线设计、天线罩分析设计、多天线布局分析、RCS隐身分析、生物电磁-SAR、复杂线缆束EMC微波电路和射频器件、系统的EMC（电磁兼容）。具体包括：CADFEKO:强大的模型建立、导入和模型修复功能，提供各种常见CAD模型的导入接口：Unigraphics；Catia、Pro Engineer、Parasolid、IGES、ACISEDITFEKO:可以对CADFFEKO生成的.PRE文件进行编辑。 POSTFEKO：提供丰富工程参数直接显示，例如：方向性系数、增益、驻波、S参数、效率、耦合度、RCS、极化、场分布、SAR、表面电流和电荷密度等</p><hr/><a href="+ url +">提交FEKO作业</a>";			
			}
		// As in softList, the view is obtained once info is complete and carries it as its only
		// model entry.
		mav = getAutoView();
		mav.addObject("info", info);
		return mav;
		
	}
	
	public void setSoftType(String softType) {
		this.softType = softType;
	}
	
	public String getSoftType() {
		return softType;
	}

	public void setSoftware(String softWare) {
		this.software = softWare;
	}

	public String getSoftware() {
		return software;
	}

	// Read by softList and interactList when they build logged-in links; the other handlers read
	// the static field directly.
	public String getVM_IP_Address() {		
		return VM_IP_Address;
	}

	// An instance method that reassigns a static field, so calling it on any instance changes the
	// address used in links for the whole class and every later request.
	public void setVM_IP_Address(String vM_IP_Address) {
		VM_IP_Address = vM_IP_Address;
	}

	
	
}
