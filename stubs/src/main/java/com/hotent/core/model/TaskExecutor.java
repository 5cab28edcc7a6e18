// Stand-in for the framework's task executor: who a workflow task goes to (type "comp", "role" or "user", id, name).
package com.hotent.core.model;

public class TaskExecutor {
    private final String type;
    private final String executeId;
    private final String executor;

    public TaskExecutor(String type, String executeId, String executor) {
        this.type = type;
        this.executeId = executeId;
        this.executor = executor;
    }

    public String getType() { return type; }

    public String getExecuteId() { return executeId; }

    public String getExecutor() { return executor; }
}
