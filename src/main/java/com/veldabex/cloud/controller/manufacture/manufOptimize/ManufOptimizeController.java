/*
 * Handles the web side of ManufOptimize records, which pick one supplier quote for an outsourced
 * manufacturing enquiry. create builds an unsaved record from an enquiry and attaches every quote
 * made against it. save and apply persist the JSON form through the service's *All methods, and an
 * id of null or 0 decides between insert and update. apply then starts the "manufacture_enquiry"
 * workflow with the record id as business key, and complete advances a task in that workflow.
 * selectedProvider follows a quote back to its enquiry's process instance, stores the chosen quote
 * id there, and returns supplier fields for the form.
 */
package com.veldabex.cloud.controller.manufacture.manufOptimize;

import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiry;
import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiryDetail;
import com.veldabex.cloud.model.manufacture.manufOptimize.ManufOptimize;
import com.veldabex.cloud.model.manufacture.manufOptimize.ManufOptimizeDetail;
import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuote;
import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuoteDetail;
import com.veldabex.cloud.service.manufacture.manufEnquiry.ManufEnquiryService;
import com.veldabex.cloud.service.manufacture.manufOptimize.ManufOptimizeService;
import com.veldabex.cloud.service.manufacture.manufQuote.ManufQuoteService;
import com.hotent.core.annotion.Action;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;
import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.service.bpm.ProcessRunService;
import com.hotent.platform.service.system.IdentityService;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.activiti.engine.RuntimeService;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping({ "/cloud/manufacture/manufOptimize/" })
public class ManufOptimizeController extends BaseController
{

  // Every write in this controller goes through addAll, updateAll or delAll, which receive the
  // whole record with its detail list rather than single rows.
  @Resource
  private ManufOptimizeService manufOptimizeService;
  @Resource
  private ProcessService processService;
  @Resource
  private ManufQuoteService manufQuoteService;
  @Resource
  private ManufEnquiryService manufEnquiryService;
  @Resource
  private IdentityService identityService;
  @Resource
  private ProcessRunService processRunService;
  // The Activiti engine service, used only by selectedProvider to write a variable straight onto a
  // running process instance.
  @Resource
  private RuntimeService runtimeService;
  private final String defKey = "manufacture_enquiry";

  // Writes a result message to the response: status 1 on success, or status 0 with the exception
  // text, so the client always gets a reply instead of an error page.
  @RequestMapping({ "save" })
  public void save(HttpServletRequest request, HttpServletResponse response)
    throws Exception
  {
    String resultMsg = null;
    ManufOptimize manufOptimize = getFormObject(request);
    try {
      // A null or 0 id marks a new record. A key is generated before addAll so the record and its
      // details are stored under it; any other id, for example 42, goes to updateAll.
      if ((manufOptimize.getId() == null) || (manufOptimize.getId().longValue() == 0L)) {
        manufOptimize.setId(Long.valueOf(UniqueIdUtil.genId()));
        this.manufOptimizeService.addAll(manufOptimize);
        resultMsg = getText("record.added", "委外加工优选");
      } else {
        this.manufOptimizeService.updateAll(manufOptimize);
        resultMsg = getText("record.updated", "委外加工优选");
      }
      writeResultMessage(response.getWriter(), resultMsg, Integer.valueOf(1));
    } catch (Exception e) {
      writeResultMessage(response.getWriter(), e.getMessage(), Integer.valueOf(0));
    }
  }

  // Turns the "json" request parameter into a ManufOptimize that includes its detail rows.
  protected ManufOptimize getFormObject(HttpServletRequest request)
    throws Exception
  {
    // Registers a converter so date strings in "yyyy-MM-dd" form become Date values. It is
    // registered in json-lib's shared registry on every call.
    JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] { "yyyy-MM-dd" }));
    String json = RequestUtil.getString(request, "json");
    JSONObject obj = JSONObject.fromObject(json);
    Map classMap = new HashMap();
    // Without this mapping json-lib would not build the detail list's elements as
    // ManufOptimizeDetail objects.
    classMap.put("manufOptimizeDetailList", ManufOptimizeDetail.class);
    ManufOptimize manufOptimize = (ManufOptimize)JSONObject.toBean(obj, ManufOptimize.class, classMap);
    return manufOptimize;
  }

  @RequestMapping({ "list" })
  public ModelAndView list(HttpServletRequest request, HttpServletResponse response)
    throws Exception
  {
    QueryFilter queryFilter = new QueryFilter(request, "manufOptimizeItem");
    // Limits the list to records whose operatorId is the logged-in user.
    queryFilter.getFilters().put("operatorId", ContextUtil.getCurrentUser().getUserId());
    List list = this.manufOptimizeService.getAll(queryFilter);
    ModelAndView mv = getAutoView().addObject("manufOptimizeList", list);
    return mv;
  }

  // Deletes the records whose ids come from the "id" parameter. The outcome is stored with
  // addMessage and the user is redirected to the previous page, so no exception escapes.
  @RequestMapping({ "del" })
  public void del(HttpServletRequest request, HttpServletResponse response)
    throws Exception
  {
    String preUrl = RequestUtil.getPrePage(request);
    ResultMessage message = null;
    try {
      // The ids arrive as one string parameter and are parsed into a Long array.
      Long[] lAryId = RequestUtil.getLongAryByStr(request, "id");
      this.manufOptimizeService.delAll(lAryId);
      message = new ResultMessage(1, "删除委外加工优选及其从表成功!");
    } catch (Exception ex) {
      message = new ResultMessage(0, "删除失败" + ex.getMessage());
    }
    addMessage(message, request);
    response.sendRedirect(preUrl);
  }

  // Loads a stored record and its detail list for editing, with applyFlag fixed at 2.
  @RequestMapping({ "edit" })
  public ModelAndView edit(HttpServletRequest request)
    throws Exception
  {
    Long id = Long.valueOf(RequestUtil.getLong(request, "id"));
    String returnUrl = RequestUtil.getPrePage(request);
    ManufOptimize manufOptimize = (ManufOptimize)this.manufOptimizeService.getById(id);
    List manufOptimizeDetailList = this.manufOptimizeService.getManufOptimizeDetailList(id);

    return getAutoView().addObject("manufOptimize", manufOptimize)
      .addObject("manufOptimizeDetailList", manufOptimizeDetailList)
      .addObject("returnUrl", returnUrl)
      .addObject("applyFlag", Integer.valueOf(2));
  }

  // Builds a new ManufOptimize from the enquiry named by "id" but saves nothing; it is stored only
  // when the form is posted to save or apply.
  @RequestMapping({ "create" })
  public ModelAndView create(HttpServletRequest request)
    throws Exception
  {
    Long id = Long.valueOf(RequestUtil.getLong(request, "id"));
    String returnUrl = RequestUtil.getPrePage(request);
    ManufEnquiry manufEnquiry = (ManufEnquiry)this.manufEnquiryService.getById(id);
    ManufOptimize manufOptimize = new ManufOptimize();

    manufOptimize.setSourceformCode(manufEnquiry.getCode());
    manufOptimize.setSourceformId(manufEnquiry.getId());

    // The code is taken from the identity sequence named "ManufQuote".
    manufOptimize.setCode(this.identityService.doNextId("ManufQuote"));
    manufOptimize.setOperatorId(ContextUtil.getCurrentUser().getUserId());
    manufOptimize.setOperatorName(ContextUtil.getCurrentUser().getFullname());
    manufOptimize.setOperateDate(new Date());
    manufOptimize.setSourceformType("委外询报价");

    manufOptimize.setReleaseDate(manufEnquiry.getReleaseDate());
    manufOptimize.setCurrencyType(manufEnquiry.getCurrencyType());
    manufOptimize.setFreightBearer(manufEnquiry.getFreightBearer());
    manufOptimize.setTransportWay(manufEnquiry.getTransportWay());
    manufOptimize.setCurrencyType(manufEnquiry.getCurrencyType());
    manufOptimize.setIsBringmaterial(manufEnquiry.getIsBringmaterial());
    manufOptimize.setIsReport(manufEnquiry.getIsReport());
    manufOptimize.setManufacturingType(manufEnquiry.getManufacturingType());

    manufOptimize.setEnquiryenterpId(manufEnquiry.getEnterpriseId());
    manufOptimize.setEnquiryenterpName(manufEnquiry.getEnterpriseName());
    manufOptimize.setEnquiryenterpUserid(manufEnquiry.getOperatorId());
    manufOptimize.setEnquiryenterpUsername(manufEnquiry.getOperatorName());

    List<ManufEnquiryDetail> manufEnquiryDetailList = this.manufEnquiryService.getManufEnquiryDetailList(id);

    // Quotes are matched to the enquiry by its code, not its id.
    List<ManufQuote> manufQuoteList = this.manufQuoteService.getByManufEnquiryNo(manufEnquiry.getCode());

    // Each quote gets its own detail rows attached, so the view can show every quote line by line
    // next to the enquiry details.
    for (ManufQuote quote : manufQuoteList)
    {
      List<ManufQuoteDetail> manufQuoteDetailList = this.manufQuoteService.getManufQuoteDetailList(quote.getId());
      quote.setManufQuoteDetailList(manufQuoteDetailList);
    }

    return getAutoView().addObject("manufOptimize", manufOptimize)
      .addObject("manufQuoteList", manufQuoteList)
      .addObject("manufEnquiryDetailList", manufEnquiryDetailList)
      .addObject("returnUrl", returnUrl);
  }

  // Read-only counterpart of edit: it loads the record and its details, without returnUrl or
  // applyFlag.
  @RequestMapping({ "get" })
  public ModelAndView get(HttpServletRequest request, HttpServletResponse response)
    throws Exception
  {
    long id = RequestUtil.getLong(request, "id");
    ManufOptimize manufOptimize = (ManufOptimize)this.manufOptimizeService.getById(Long.valueOf(id));
    List manufOptimizeDetailList = this.manufOptimizeService.getManufOptimizeDetailList(Long.valueOf(id));

    return getAutoView().addObject("manufOptimize", manufOptimize)
      .addObject("manufOptimizeDetailList", manufOptimizeDetailList);
  }

  // Saves the form like save does, then starts the workflow for the saved record.
  @RequestMapping({ "apply" })
  @Action(description = "添加或更新委外加工优选")
  public void apply(HttpServletRequest request, HttpServletResponse response)
    throws Exception
  {
    String resultMsg = null;
    ManufOptimize manufOptimize = getFormObject(request);
    // The "id" parameter is used as the business key only when the form yields no object;
    // otherwise it is replaced by the saved record's id.
    long id = RequestUtil.getLong(request, "id");

    try
    {
      if (manufOptimize != null) {
        if ((manufOptimize.getId() == null) || (manufOptimize.getId().longValue() == 0L)) {
          manufOptimize.setId(Long.valueOf(UniqueIdUtil.genId()));
          this.manufOptimizeService.addAll(manufOptimize);
          resultMsg = getText("record.added", "委外加工优选");
        } else {
          this.manufOptimizeService.updateAll(manufOptimize);
          resultMsg = getText("record.updated", "委外加工优选");
        }
        // After an insert this picks up the newly generated key, so the workflow is bound to the
        // row just written.
        id = manufOptimize.getId().longValue();
      }

      ProcessCmd processCmd = new ProcessCmd();
      processCmd.setFlowKey("manufacture_enquiry");
      processCmd.setBusinessKey(String.valueOf(id));
      processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
      // The insert or update above has already run when this starts the process.
      this.processService.start(processCmd);
      writeResultMessage(response.getWriter(), "委外加工优选成功", Integer.valueOf(1));
    }
    catch (Exception e) {
      // If saving succeeded but starting the process failed, resultMsg is already set and is put
      // in front of the error, separated by a comma, so the client can tell the record was
      // written.
      writeResultMessage(response.getWriter(), (resultMsg==null?"":resultMsg+",")+e.getMessage(), Integer.valueOf(0));
    }
  }

  // Advances the workflow task named by "taskId" as the current user, recording the vote from
  // "voteAgree".
  @RequestMapping({ "complete" })
  @Action(description = "执行下一步")
  public void complete(HttpServletRequest request, HttpServletResponse response)
    throws Exception
  {
    String taskId = RequestUtil.getString(request, "taskId");
    String voteAgree = RequestUtil.getString(request, "voteAgree");
    try
    {
      ProcessCmd processCmd = new ProcessCmd();
      processCmd.setTaskId(taskId);
      processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
      // voteAgree must be numeric text. A missing or non-numeric value throws inside the try and
      // is reported with status 0.
      processCmd.setVoteAgree(new Short(voteAgree));
      this.processService.doNext(processCmd);
      writeResultMessage(response.getWriter(), "执行成功1", Integer.valueOf(1));
    }
    catch (Exception e) {
      writeResultMessage(response.getWriter(), e.getMessage(), Integer.valueOf(0));
    }
  }

  // Returns a map, sent back through @ResponseBody, with the selected supplier, quote identity and
  // advance payment terms of the chosen quote.
  @RequestMapping({ "selectedProvider" })
  @ResponseBody
  public Map<String, Object> selectedProvider(HttpServletRequest request, HttpServletResponse response)
    throws Exception
  {
    Long quoteId = Long.valueOf(RequestUtil.getLong(request, "quoteId"));

    ManufQuote quote = (ManufQuote)this.manufQuoteService.getById(quoteId);

    // The quote's sourceformId is the id of the enquiry it answers.
    Long enquiryID = quote.getSourceformId();

    ManufEnquiry manufEnquiry = (ManufEnquiry)this.manufEnquiryService.getById(enquiryID);

    // The enquiry keeps its process run id as a string, so it is parsed here. This method has no
    // try block, so a failed parse or lookup propagates to the caller.
    ProcessRun processRun = (ProcessRun)this.processRunService.getById(Long.valueOf(Long.parseLong(manufEnquiry.getRunId())));

    // record the chosen quote on the enquiry's running process instance
    this.runtimeService.setVariable(processRun.getActInstId(), "quoteId", quoteId);
    Map map = new HashMap();
    map.put("selectedenterpId", quote.getEnterpriseId());
    map.put("selectedenterpName", quote.getEnterpriseName());
    map.put("selectedenterpUserid", quote.getEnterpriseUserid());
    map.put("selectedenterpUsername", quote.getEnterpriseUsername());

    // The quote's id and code are returned as quoteformId and quoteformCode.
    map.put("quoteformId", quoteId);
    map.put("quoteformCode", quote.getCode());

    map.put("advancePay", quote.getAdvancePay());
    map.put("advancepayNote", quote.getAdvancepayNote());
    return map;
  }
}
