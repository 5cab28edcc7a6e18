-- Tables of the platform stand-ins (stubs/): started flows, task opinions, serial numbers.
CREATE TABLE IF NOT EXISTS bpm_pro_run (
  runId BIGINT NOT NULL PRIMARY KEY,
  flowKey VARCHAR(100),
  businessKey VARCHAR(100),
  subject VARCHAR(255),
  creator VARCHAR(100),
  actInstId VARCHAR(64),
  createtime DATETIME,
  KEY idx_run_act (actInstId)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS bpm_task_opinion (
  opinionId BIGINT NOT NULL PRIMARY KEY,
  taskId BIGINT,
  actInstId VARCHAR(64),
  taskName VARCHAR(255),
  checkStatus SMALLINT,
  opinion TEXT,
  exeFullname VARCHAR(100),
  createtime DATETIME,
  KEY idx_opinion_task (taskId)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS sys_identity (
  alias VARCHAR(100) NOT NULL PRIMARY KEY,
  curValue BIGINT NOT NULL
) DEFAULT CHARSET=utf8mb4;
