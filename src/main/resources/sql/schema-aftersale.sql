-- After-sales area tables (plus the business-chance table behind the business-volume chart).

CREATE TABLE IF NOT EXISTS cloud_ex_change (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  reason VARCHAR(255),
  operator VARCHAR(255),
  operatedate DATETIME,
  sourcetype VARCHAR(255),
  sourceid BIGINT,
  sourcecode VARCHAR(255),
  enterprise_id VARCHAR(255),
  enterprise_name VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_ex_change_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  exchangeId BIGINT,
  seq BIGINT,
  prodcode VARCHAR(255),
  prodname VARCHAR(255),
  price VARCHAR(255),
  nums BIGINT,
  rank VARCHAR(255),
  reason VARCHAR(255),
  sum DOUBLE
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_feed_back (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  fdman VARCHAR(255),
  fddate DATETIME,
  prodname VARCHAR(255),
  prodcode VARCHAR(255),
  purchaseman VARCHAR(255),
  purchasedate DATETIME,
  descn VARCHAR(255),
  result VARCHAR(255),
  purenter_id VARCHAR(255),
  purenter_name VARCHAR(255),
  statu VARCHAR(255),
  enterprise_id VARCHAR(255),
  enterprise_name VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_job_card (
  id BIGINT NOT NULL PRIMARY KEY,
  taskid BIGINT,
  prodcode VARCHAR(255),
  prodname VARCHAR(255),
  prodmodel VARCHAR(255),
  operatedate DATETIME,
  descn VARCHAR(255),
  type VARCHAR(255),
  reason VARCHAR(255),
  measure VARCHAR(255),
  content VARCHAR(255),
  man VARCHAR(255),
  manhours DOUBLE,
  manmoney DOUBLE,
  clmoney DOUBLE,
  enterprise_id VARCHAR(255),
  enterprise_name VARCHAR(255),
  returntaskid VARCHAR(255),
  sumprice DOUBLE,
  isdl VARCHAR(255),
  istl VARCHAR(255),
  wxjg VARCHAR(255),
  qtwt VARCHAR(255),
  khpj VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_job_card_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  taskid BIGINT,
  jobcardId BIGINT,
  seq BIGINT,
  prodname VARCHAR(255),
  prodcode VARCHAR(255),
  nums BIGINT,
  sumprice DOUBLE,
  price DOUBLE
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_jobcardtl_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  jobcardId BIGINT,
  seq BIGINT,
  prodname VARCHAR(255),
  prodcode VARCHAR(255),
  price1 DOUBLE,
  nums1 BIGINT,
  sumprice1 DOUBLE
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_maitain_task (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  source VARCHAR(255),
  sourceid VARCHAR(255),
  feedbackId BIGINT,
  feedbackName VARCHAR(255),
  tdate DATETIME,
  prodcode VARCHAR(255),
  prodname VARCHAR(255),
  prodmodel VARCHAR(255),
  descn VARCHAR(255),
  purenterpId VARCHAR(255),
  purenterName VARCHAR(255),
  accendantId VARCHAR(255),
  accendantName VARCHAR(255),
  remark VARCHAR(255),
  qualityopinion VARCHAR(255),
  serviceopinion VARCHAR(255),
  serviceenopinion VARCHAR(255),
  enterpriseopinion VARCHAR(255),
  statu VARCHAR(255),
  enterpriseId VARCHAR(255),
  enterpriseName VARCHAR(255),
  runId BIGINT,
  tasktype VARCHAR(255),
  isEnsure VARCHAR(255),
  taskPrice VARCHAR(255),
  taskEmpid BIGINT,
  taskEmpname VARCHAR(255),
  state VARCHAR(255),
  adate DATETIME,
  ptate VARCHAR(255),
  sumprice DOUBLE,
  isdl VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_maitain_task_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  cstId BIGINT,
  seq VARCHAR(255),
  prodcode VARCHAR(255),
  prodname VARCHAR(255),
  specifications VARCHAR(255),
  units VARCHAR(255),
  nums BIGINT,
  taskProject VARCHAR(255),
  client VARCHAR(255),
  cashCode VARCHAR(255),
  serCode VARCHAR(255),
  addper VARCHAR(255),
  getper VARCHAR(255),
  sumprice DOUBLE,
  price DOUBLE
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_recover (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  reason VARCHAR(255),
  operator VARCHAR(255),
  operatedate DATETIME,
  enterprise_id VARCHAR(255),
  enterprise_name VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_recover_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  recover_id BIGINT,
  seq BIGINT,
  prodcode VARCHAR(255),
  prodname VARCHAR(255),
  price DOUBLE,
  nums BIGINT,
  reason VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_return_m (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  reason VARCHAR(255),
  operatename VARCHAR(255),
  operatedate DATETIME,
  enterprise_id VARCHAR(255),
  enterprise_name VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_return_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  returnId BIGINT,
  seq BIGINT,
  prodcode VARCHAR(255),
  prodname VARCHAR(255),
  price DOUBLE,
  nums BIGINT,
  reason VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_return_task (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  feedbackid VARCHAR(255),
  purenterid VARCHAR(255),
  purenter_name VARCHAR(255),
  enddata DATETIME,
  currentpurenter VARCHAR(255),
  accendant_id VARCHAR(255),
  accendant_name VARCHAR(255),
  operatedate DATETIME,
  operator VARCHAR(255),
  operatordata VARCHAR(255),
  reason VARCHAR(255),
  remark VARCHAR(255),
  currentpurenterid VARCHAR(255),
  runId BIGINT,
  suppEnterpriseIds VARCHAR(255),
  qualityopinion VARCHAR(255),
  serviceopinion VARCHAR(255),
  serviceEnopinion VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_return_task_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  returntaskid BIGINT,
  seq BIGINT,
  prodcode VARCHAR(255),
  prodname VARCHAR(255),
  price DOUBLE,
  nums BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_task_m (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  source VARCHAR(255),
  sourceid VARCHAR(255),
  feedback_id VARCHAR(255),
  feedback_name VARCHAR(255),
  tdate DATETIME,
  prodcode VARCHAR(255),
  prodname VARCHAR(255),
  prodmodel VARCHAR(255),
  descn VARCHAR(255),
  purenterp_id VARCHAR(255),
  purenter_name VARCHAR(255),
  accendant_id VARCHAR(255),
  accendant_name VARCHAR(255),
  remark VARCHAR(255),
  qualityopinion VARCHAR(255),
  serviceopinion VARCHAR(255),
  serviceEnopinion VARCHAR(255),
  enterPriseopinion VARCHAR(255),
  statu VARCHAR(255),
  enterprise_id VARCHAR(255),
  enterprise_name VARCHAR(255),
  runId BIGINT,
  tasktype VARCHAR(255),
  suppEnterpriseIds VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_business_chance (
  id BIGINT NOT NULL PRIMARY KEY,
  enterprise_id BIGINT,
  title VARCHAR(255),
  type VARCHAR(255),
  publishdate DATETIME
) DEFAULT CHARSET=utf8mb4;
