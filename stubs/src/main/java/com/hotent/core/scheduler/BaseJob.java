// Stand-in for the framework's job base class: a Quartz job whose execute runs executeJob.
package com.hotent.core.scheduler;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public abstract class BaseJob implements Job {
    public abstract void executeJob(JobExecutionContext ctx) throws Exception;

    public void execute(JobExecutionContext ctx) throws JobExecutionException {
        try {
            executeJob(ctx);
        } catch (Exception e) {
            throw new JobExecutionException(e);
        }
    }
}
