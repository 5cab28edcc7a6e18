// Stand-in for the framework's task executor: who a workflow task goes to (type "comp", "role" or "user", id, name);
// the workflow stand-in assigns tasks to no one, so it keeps none of them.
package com.hotent.core.model;

public class TaskExecutor {
    public TaskExecutor(String type, String executeId, String executor) {
    }
}
