-- Warehouse and logistics tables (columns named as the model properties)

CREATE TABLE IF NOT EXISTS cloud_warehouse_accounts (
  id BIGINT NOT NULL PRIMARY KEY,
  companyid BIGINT,
  warehouseid BIGINT,
  warehousename VARCHAR(255),
  productid BIGINT,
  productcode VARCHAR(255),
  productname VARCHAR(255),
  specifications VARCHAR(255),
  batchnumber VARCHAR(255),
  price DOUBLE,
  units VARCHAR(255),
  shelves VARCHAR(255),
  nums BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_warehouse_material (
  id BIGINT NOT NULL PRIMARY KEY,
  materialCode VARCHAR(255),
  materialName VARCHAR(255),
  specifications VARCHAR(255),
  units VARCHAR(255),
  nums BIGINT,
  warehouseId BIGINT,
  warehouseName VARCHAR(255),
  arrivatedDate DATETIME,
  operator VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_warehouse_material_mapping (
  id BIGINT NOT NULL PRIMARY KEY,
  srcEntId BIGINT,
  srcEntName VARCHAR(255),
  srcProdId BIGINT,
  srcProdCode VARCHAR(255),
  srcProdName VARCHAR(255),
  tgtEntId BIGINT,
  tgtEntName VARCHAR(255),
  tgtProdId BIGINT,
  tgtProdCode VARCHAR(255),
  tgtProdName VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_warehouse_in (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  inType VARCHAR(255),
  type VARCHAR(255),
  inOrderId BIGINT,
  inOrderCode VARCHAR(255),
  operator VARCHAR(255),
  operatedate DATETIME,
  arrivatedDate DATETIME,
  warehouseId BIGINT,
  warehouseName VARCHAR(255),
  warehouseAddress VARCHAR(255),
  inspectid BIGINT,
  companyid BIGINT,
  shipEnterpId BIGINT,
  setState VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_warehouse_in_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  inOrderId BIGINT,
  shelves VARCHAR(255),
  serialnumber BIGINT,
  materialid BIGINT,
  materialcode VARCHAR(255),
  materialname VARCHAR(255),
  attributedes VARCHAR(255),
  units VARCHAR(255),
  receivedamount BIGINT,
  price DOUBLE
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_warehouse_out (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  outType VARCHAR(255),
  type VARCHAR(255),
  inOrderId VARCHAR(255),
  inOrderCode VARCHAR(255),
  makingPeople VARCHAR(255),
  makingDate DATETIME,
  warehouseId BIGINT,
  warehouseName VARCHAR(255),
  setState VARCHAR(255),
  warehouseAddress VARCHAR(255),
  companyid BIGINT,
  receiveEnterpId BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_warehouse_out_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  outOrderId BIGINT,
  serialNum VARCHAR(255),
  materialid BIGINT,
  materialCode VARCHAR(255),
  materialName VARCHAR(255),
  attributeDes VARCHAR(255),
  units VARCHAR(255),
  sendNum BIGINT,
  price DOUBLE,
  shelves VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_warehouse_settings (
  id BIGINT NOT NULL PRIMARY KEY,
  companyid BIGINT,
  code VARCHAR(255),
  operatorId BIGINT,
  operator VARCHAR(255),
  operatedate DATETIME,
  setState VARCHAR(255),
  warehouseId BIGINT,
  warehouseName VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_warehouse_settings_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  batchnumber VARCHAR(255),
  productid BIGINT,
  productcode VARCHAR(255),
  productname VARCHAR(255),
  specifications VARCHAR(255),
  units VARCHAR(255),
  shelves VARCHAR(255),
  nums BIGINT,
  settingsId BIGINT,
  price DOUBLE
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_warehouse_plate (
  id BIGINT NOT NULL PRIMARY KEY,
  plateStorgeCode VARCHAR(255),
  operator VARCHAR(255),
  operatedate DATETIME,
  warehouseId BIGINT,
  warehouseName VARCHAR(255),
  companyid BIGINT,
  pubState VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_warehouse_plate_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  plateStorageOrderId BIGINT,
  serialNum BIGINT,
  materialCode VARCHAR(255),
  materialName VARCHAR(255),
  attributeDes VARCHAR(255),
  units VARCHAR(255),
  oldNums BIGINT,
  actualNums BIGINT,
  profitLossType VARCHAR(255),
  differences BIGINT,
  remark VARCHAR(255),
  oldnumsId BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_logistic_plan (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  operateDate DATETIME,
  operaterId BIGINT,
  operaterName VARCHAR(255),
  sourceformType VARCHAR(255),
  sourceformId BIGINT,
  sourceformCode VARCHAR(255),
  forecastPostDate DATETIME,
  forecastReceiveDate DATETIME,
  logisticsEnterpId BIGINT,
  logisticsEnterpName VARCHAR(255),
  weight DOUBLE,
  shipPrise DOUBLE,
  freightBearer VARCHAR(255),
  startPostEnterpId BIGINT,
  startPostEnterpName VARCHAR(255),
  startPosterId BIGINT,
  startPosterName VARCHAR(255),
  startPosterPhone VARCHAR(255),
  startPostAddress VARCHAR(255),
  startPostWarehouseId BIGINT,
  startPostWarehouseName VARCHAR(255),
  endReceiveEnterpId BIGINT,
  endReceiveEnterpName VARCHAR(255),
  endReceiverId BIGINT,
  endReceiverName VARCHAR(255),
  endReceiverPhone VARCHAR(255),
  endReceiveAddress VARCHAR(255),
  endReceiveWarehouseId BIGINT,
  endReceiveWarehouseName VARCHAR(255),
  runId BIGINT,
  logisticsModel VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_logistic_material (
  id BIGINT NOT NULL PRIMARY KEY,
  planId BIGINT,
  materielCode VARCHAR(255),
  materielName VARCHAR(255),
  materielLev BIGINT,
  attributeInfo VARCHAR(255),
  unit VARCHAR(255),
  num BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_logistics_plan_dtl (
  id BIGINT NOT NULL PRIMARY KEY,
  shipOrderId BIGINT,
  shipStepType BIGINT,
  shipStepLev BIGINT,
  startTime DATETIME,
  endTime DATETIME,
  shipEnterpId BIGINT,
  shipEnterpName VARCHAR(255),
  shiperId BIGINT,
  shiperName VARCHAR(255),
  shiperPhone VARCHAR(255),
  postEnterpId BIGINT,
  postEnterpName VARCHAR(255),
  posterId BIGINT,
  posterName VARCHAR(255),
  posterPhone VARCHAR(255),
  postWarehouseId BIGINT,
  postWarehouseName VARCHAR(255),
  postAddress VARCHAR(255),
  receiveEnterpId BIGINT,
  receiveEnterpName VARCHAR(255),
  receiverId BIGINT,
  receiverName VARCHAR(255),
  receiverPhone VARCHAR(255),
  receiveWarehouseId BIGINT,
  receiveWarehouseName VARCHAR(255),
  receiveAddress VARCHAR(255),
  planOrderId BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_logistics_deliver (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  operateDate DATETIME,
  operaterId BIGINT,
  operaterName VARCHAR(255),
  deliverEnterpId BIGINT,
  deliverEnterpName VARCHAR(255),
  delivererId BIGINT,
  delivererName VARCHAR(255),
  deliverTime DATETIME,
  postEnterpId BIGINT,
  postEnterpName VARCHAR(255),
  posterId BIGINT,
  posterName VARCHAR(255),
  posterPhone VARCHAR(255),
  postAddress VARCHAR(255),
  receiveEnterpId BIGINT,
  receiveEnterpName VARCHAR(255),
  receiverId BIGINT,
  receiverName VARCHAR(255),
  receiverPhone VARCHAR(255),
  receiveAddress VARCHAR(255),
  planDetailId BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_logistics_info (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  createDate DATETIME,
  sourceId BIGINT,
  operateDate DATETIME,
  operateType VARCHAR(255),
  operateInfo VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
