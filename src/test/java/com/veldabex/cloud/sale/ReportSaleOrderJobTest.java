/*
 * Checks the Quartz wiring of ReportSaleOrderJob. The injected JobDetail must have that job class,
 * and its first trigger must be a cron trigger with "0 0 8 * * ?", which fires at 08:00:00 every
 * day. The test then fires the job at once and waits for a job listener, limited to this job's
 * key, to report that the run finished without an exception.
 */
package com.veldabex.cloud.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.veldabex.cloud.BaseTest;
import com.veldabex.cloud.service.sale.ReportSaleOrderJob;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.junit.Test;
import org.quartz.CronTrigger;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.impl.matchers.KeyMatcher;
import org.quartz.listeners.JobListenerSupport;

public class ReportSaleOrderJobTest extends BaseTest {
    @Resource
    private Scheduler scheduler;
    @Resource
    private JobDetail reportSaleOrderJobDetail;

    @Test
    public void jobIsScheduledDailyAndRuns() throws Exception {
        assertEquals(ReportSaleOrderJob.class, reportSaleOrderJobDetail.getJobClass());
        // This takes the first trigger of the job. The cast fails if that trigger is not a cron
        // trigger, and get(0) fails if the job has no trigger.
        CronTrigger trigger = (CronTrigger) scheduler.getTriggersOfJob(reportSaleOrderJobDetail.getKey()).get(0);
        assertEquals("0 0 8 * * ?", trigger.getCronExpression());

        CountDownLatch ran = new CountDownLatch(1);
        // A one-element array lets the anonymous listener hand the exception back, since it can
        // only capture effectively final locals.
        JobExecutionException[] failure = new JobExecutionException[1];
        scheduler.getListenerManager().addJobListener(new JobListenerSupport() {
            public String getName() { return "reportSaleOrderTest"; }

            public void jobWasExecuted(JobExecutionContext ctx, JobExecutionException e) {
                // The exception is stored before countDown, so the main thread sees it once await
                // returns.
                failure[0] = e;
                ran.countDown();
            }
        }, KeyMatcher.keyEquals(reportSaleOrderJobDetail.getKey()));
        scheduler.triggerJob(reportSaleOrderJobDetail.getKey());
        // await returns false if the job has not finished within 10 seconds, which fails the test.
        assertTrue(ran.await(10, TimeUnit.SECONDS));
        assertNull(failure[0]);
        scheduler.getListenerManager().removeJobListener("reportSaleOrderTest");
    }
}
