<%@ page contentType="text/html;charset=UTF-8" %>
<!DOCTYPE html><html><head><meta charset="UTF-8"><title>云平台</title></head><body>
<h2>云平台</h2>
<p>用户: <a href="platform/bpm/task/list.ht?login=admin">admin</a> | <a href="platform/bpm/task/list.ht?login=zhangsan">zhangsan</a> | <a href="platform/bpm/task/list.ht?login=lisi">lisi</a> | <a href="platform/bpm/task/list.ht?login=wangwu">wangwu</a></p>
<p><a href="platform/bpm/task/list.ht">待办任务</a></p>
<ul>
<li>销售: <a href="cloud/sale/saleQuote/list.ht">报价单</a> <a href="cloud/sale/saleOrder/list.ht">销售订单</a> <a href="cloud/sale/delivernote/list.ht">发货通知单</a> <a href="cloud/sale/saleCopPlan/list.ht">协同计划单</a> <a href="cloud/sale/saleCopContract/list.ht">营销合同</a> <a href="cloud/sale/saleOrder/reportOrderByMonth.ht">订单月报</a></li>
<li>采购: <a href="cloud/purchase/purEnquiry/list.ht">采购询价单</a> <a href="cloud/purchase/purOptimize/list.ht">采购优选单</a> <a href="cloud/purchase/purBidPlan/list.ht">招标公告</a> <a href="cloud/purchase/purOrder/list.ht">采购订单</a> <a href="cloud/purchase/purOrder/reportOrderByMonth.ht">订单月报</a></li>
<li>生产: <a href="cloud/manufacture/manufEnquiry/list.ht">委外生产询价单</a> <a href="cloud/manufacture/manufEnquiryorder/list.ht">委托加工订单</a> <a href="cloud/manufacture/manufOptimize/list.ht">委外加工优选</a> <a href="cloud/manufacture/manufOrder/list.ht">受托加工订单</a> <a href="cloud/manufacture/manufsuppliesDelivernote/list.ht">物料发货通知</a></li>
<li>仓储: <a href="cloud/warehouse/warehouseArchive/list.ht">仓库</a> <a href="cloud/warehouse/warehouseMaterial/list.ht">仓库物品</a> <a href="cloud/warehouse/warehouseMaterialMapping/list.ht">物品映射</a> <a href="cloud/warehouse/warehouseSettings/list.ht">库存初始化</a> <a href="cloud/warehouse/warehouseIn/list.ht">入库</a> <a href="cloud/warehouse/warehouseOut/list.ht">出库</a> <a href="cloud/warehouse/warehousePlate/list.ht">盘库</a></li>
<li>物流: <a href="cloud/logistics/logisticPlan/list0.ht">物流计划</a> <a href="cloud/logistics/logisticPlan/list1.ht">物流计划(承运)</a></li>
<li>售后: <a href="cloud/aftersale/outline.ht">概览</a> <a href="cloud/aftersale/feedback/list.ht">反馈</a> <a href="cloud/aftersale/feedback/back_list.ht">更换反馈</a> <a href="cloud/aftersale/jobcard/list.ht">工作单</a> <a href="cloud/aftersale/exchange/list.ht">更换单</a> <a href="cloud/aftersale/recover/list.ht">回收单</a> <a href="cloud/aftersale/returnm/list.ht">退货单</a> <a href="cloud/aftersale/returntask/list.ht">返厂维修</a> <a href="cloud/aftersale/taskm/list.ht">日常维修</a> <a href="cloud/aftersale/taskm/list_m.ht">内部维修</a> <a href="cloud/aftersale/jobcard/reportYwlCost.ht">业务量统计</a></li>
<li>物品: <a href="cloud/config/material/list.ht">已发布物品</a> <a href="cloud/config/material/list_cgs.ht">草稿</a> <a href="cloud/config/material/list_classes.ht">物品分类</a> <a href="cloud/config/material/myMaterialTree.ht">物品目录(发布物品)</a></li>
<li>资讯: <a href="cloud/compass/compassNews/list.ht">新闻</a></li>
<li>高性能计算: <a href="cloud/cloudResource1/mp.ht">mp</a> <a href="cloud/cloudResource1/resource.ht">资源</a></li>
</ul>
</body></html>
