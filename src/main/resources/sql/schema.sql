-- The schema, created at every start (conf/app-context.xml); every table is CREATE TABLE IF NOT EXISTS.

-- warehouse: warehouses
CREATE TABLE IF NOT EXISTS cloud_warehouse_archive (
  id BIGINT NOT NULL PRIMARY KEY,
  operateid VARCHAR(255),
  operatename VARCHAR(255),
  operatedate DATETIME,
  warehouseid VARCHAR(255),
  warehousename VARCHAR(255),
  address VARCHAR(255),
  zipcode VARCHAR(255),
  contactid VARCHAR(255),
  contactname VARCHAR(255),
  contactlandlilne VARCHAR(255),
  contactphone VARCHAR(255),
  contactemail VARCHAR(255),
  remark VARCHAR(255),
  companyid BIGINT,
  parentId BIGINT
) DEFAULT CHARSET=utf8mb4;

