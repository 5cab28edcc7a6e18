/*
 * A Quartz job run through BaseJob; each run only prints a fixed message to standard output.
 */
package com.veldabex.cloud.service.sale;

import com.hotent.core.scheduler.BaseJob;

import org.quartz.JobExecutionContext;

/**
 * 定期汇报销售订单
 */
public class ReportSaleOrderJob extends BaseJob{

	@Override
	public void executeJob(JobExecutionContext ctx) throws Exception {
		System.out.println("定期汇报销售订单执行情况");
	}

}
