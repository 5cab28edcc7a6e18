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


-- ===== sale =====
-- Tables of the sale area (sale quotes, delivery notes, sale orders, cooperation plans, replies and contracts).

CREATE TABLE IF NOT EXISTS cloud_sale_quote (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  sourceformType VARCHAR(255),
  sourceformId BIGINT,
  sourceformCode VARCHAR(255),
  operateDate DATETIME,
  operatorId BIGINT,
  operatorName VARCHAR(255),
  currencyType VARCHAR(255),
  freightBearer VARCHAR(255),
  offerEndtime DATETIME,
  purenqReleasedate DATETIME,
  purenterpId BIGINT,
  purenterpName VARCHAR(255),
  purenterpUserid BIGINT,
  purenterpUsername VARCHAR(255),
  sumPrice DOUBLE,
  advancePay DOUBLE,
  advancepayNotes VARCHAR(255),
  enterpriseId BIGINT,
  enterpriseName VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_sale_quote_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  materielId BIGINT,
  materielName VARCHAR(255),
  materielLev BIGINT,
  attributeInfo VARCHAR(255),
  unit VARCHAR(255),
  orderNum BIGINT,
  price DOUBLE,
  sumPrice DOUBLE,
  deliveryEnddate DATETIME,
  predeliverDate DATETIME,
  salequoteId BIGINT,
  materielCode VARCHAR(255),
  model VARCHAR(255),
  KEY idx_salequoteId (salequoteId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_delivernote (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  operateDate DATETIME,
  operatorId BIGINT,
  operatorName VARCHAR(255),
  sourceformType VARCHAR(255),
  sourceformId BIGINT,
  sourceformCode VARCHAR(255),
  purenterpId BIGINT,
  purenterpName VARCHAR(255),
  purenterpUserid BIGINT,
  purenterpUsername VARCHAR(255),
  suppenterpId BIGINT,
  suppenterpName VARCHAR(255),
  suppenterpUserid BIGINT,
  suppenterpUsername VARCHAR(255),
  receivewarehouseId BIGINT,
  receivewarehouseName VARCHAR(255),
  receivewarehouseAddress VARCHAR(255),
  receiverId BIGINT,
  receiverName VARCHAR(255),
  receiverPhone BIGINT,
  receiverMail VARCHAR(255),
  receiverPostcode BIGINT,
  deliverwarehouseId BIGINT,
  deliverwarehouseName VARCHAR(255),
  deliverwarehouseAddress VARCHAR(255),
  delivererId BIGINT,
  delivererName VARCHAR(255),
  delivererPhone BIGINT,
  delivererMail VARCHAR(255),
  delivererPostcode BIGINT,
  freightBearer VARCHAR(255),
  payType VARCHAR(255),
  billType VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_delivernote_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  materielId BIGINT,
  materielName VARCHAR(255),
  materielLev BIGINT,
  attributeInfo VARCHAR(255),
  unit VARCHAR(255),
  orderNum BIGINT,
  price DOUBLE,
  sumPrice DOUBLE,
  deliveryEnddate DATETIME,
  predeliveryEnddate DATETIME,
  saledelivernoteId BIGINT,
  materielCode VARCHAR(255),
  model VARCHAR(255),
  KEY idx_saledelivernoteId (saledelivernoteId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_sale_order (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  operateDate DATETIME,
  operatorName VARCHAR(255),
  sourceformType VARCHAR(255),
  sourceformId BIGINT,
  sourceformCode VARCHAR(255),
  advancePay DOUBLE,
  advancepayNotes VARCHAR(255),
  sumPrice DOUBLE,
  freightBearer VARCHAR(255),
  currencyType VARCHAR(255),
  purenterpId BIGINT,
  purenterpName VARCHAR(255),
  purenterpUserid BIGINT,
  purenterpUsername VARCHAR(255),
  suppenterpId BIGINT,
  suppenterpUserid BIGINT,
  suppenterpName VARCHAR(255),
  suppenterpUsername VARCHAR(255),
  receivewarehouseId BIGINT,
  receivewarehouseName VARCHAR(255),
  postcode BIGINT,
  receiverId BIGINT,
  receiverName VARCHAR(255),
  receiverPhone BIGINT,
  receiverMail VARCHAR(255),
  receivewarehouseAddress VARCHAR(255),
  operatorId BIGINT,
  payType VARCHAR(255),
  billType VARCHAR(255),
  taxRate VARCHAR(255),
  remark1 VARCHAR(255),
  runId BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_sale_order_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  materielId BIGINT,
  materielName VARCHAR(255),
  materielLev BIGINT,
  attributeInfo VARCHAR(255),
  unit VARCHAR(255),
  orderNum BIGINT,
  price DOUBLE,
  bargain DOUBLE,
  sumPrice DOUBLE,
  deliveryEnddate DATETIME,
  predeliveryEnddate DATETIME,
  saleorderId BIGINT,
  materielCode VARCHAR(255),
  model VARCHAR(255),
  KEY idx_saleorderId (saleorderId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_sale_cop_contract (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  operateDate DATETIME,
  operaterId BIGINT,
  operaterName VARCHAR(255),
  cooperationArea BIGINT,
  cooperationStarttime DATETIME,
  cooperationEndtime DATETIME,
  reportstockTimespace BIGINT,
  reportsalesTimespace BIGINT,
  creditEndline DOUBLE,
  attachment VARCHAR(255),
  enterpriseId BIGINT,
  enterpriseName VARCHAR(255),
  enterpriseUserid BIGINT,
  enterpriseUsername VARCHAR(255),
  coopenterpId BIGINT,
  coopenterpName VARCHAR(255),
  coopenterpUserid BIGINT,
  coopenterpUsername VARCHAR(255),
  reCopPlanId BIGINT,
  reCopPlanCode VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_sale_cop_contract_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  materielId BIGINT,
  materielName VARCHAR(255),
  materielCode VARCHAR(255),
  materielCodenote VARCHAR(255),
  materielLev BIGINT,
  attributeInfo VARCHAR(255),
  unit VARCHAR(255),
  materielNum BIGINT,
  creditLevel BIGINT,
  prise DOUBLE,
  stockEndline BIGINT,
  copcontractId BIGINT,
  KEY idx_copcontractId (copcontractId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_sale_cop_plan (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  type VARCHAR(255),
  suppEnterpriseIds VARCHAR(255),
  enterpriseId BIGINT,
  enterpriseName VARCHAR(255),
  cooperationArea BIGINT,
  cooperationStarttime DATETIME,
  cooperationEndtime DATETIME,
  reportstockTimespace BIGINT,
  reportsalesTimespace BIGINT,
  attachment VARCHAR(255),
  runId BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_sale_cop_plan_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  copplanId BIGINT,
  materialId BIGINT,
  materialName VARCHAR(255),
  materialCode VARCHAR(255),
  materialCodenote VARCHAR(255),
  materielLev BIGINT,
  attributeInfo VARCHAR(255),
  materielNum BIGINT,
  firstNumber BIGINT,
  prise DOUBLE,
  unit VARCHAR(255),
  KEY idx_copplanId (copplanId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_sale_re_cop_plan (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  operateDate DATETIME,
  operaterId BIGINT,
  operaterName VARCHAR(255),
  sourceformType VARCHAR(255),
  sourceformId BIGINT,
  sourceformCode VARCHAR(255),
  deliveryType VARCHAR(255),
  deliveryDate DATETIME,
  offerEndtime DATETIME,
  doofferEndtime DATETIME,
  cooperationArea BIGINT,
  cooperationStarttime DATETIME,
  cooperationEndtime DATETIME,
  reportstockTimespace BIGINT,
  reportsalesTimespace BIGINT,
  comments VARCHAR(255),
  enterpriseId BIGINT,
  enterpriseName VARCHAR(255),
  enterpriseUsername VARCHAR(255),
  enterpriseUserid BIGINT,
  type VARCHAR(255),
  copenterpriseId BIGINT,
  copenterpriseName VARCHAR(255),
  copenterpriseUserid BIGINT,
  copenterpriseUsername VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_sale_re_cop_plan_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  materialId BIGINT,
  materialName VARCHAR(255),
  materialCode VARCHAR(255),
  materialCodenote VARCHAR(255),
  materielLev BIGINT,
  attributeInfo VARCHAR(255),
  unit VARCHAR(255),
  materielNum BIGINT,
  firstNumber BIGINT,
  prise DOUBLE,
  recopplanId BIGINT,
  priseRegion BIGINT,
  accountType VARCHAR(255),
  KEY idx_recopplanId (recopplanId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_sale_re_cop_plan_qualification (
  id BIGINT NOT NULL PRIMARY KEY,
  qualificationName VARCHAR(255),
  qualificationAttachment VARCHAR(255),
  qualificationNote VARCHAR(255),
  recopplanId BIGINT,
  KEY idx_recopplanId (recopplanId)
) DEFAULT CHARSET=utf8mb4;

-- ===== purchase =====
-- Tables of the purchase area (enquiries, supplier selections, bid notices, purchase orders).

CREATE TABLE IF NOT EXISTS cloud_pur_enquiry (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  enterpriseId BIGINT,
  enterpriseName VARCHAR(255),
  purenterpUserid BIGINT,
  purenterpUsername VARCHAR(255),
  operatorName VARCHAR(255),
  suppEnterpriseIds VARCHAR(255),
  freightBearer VARCHAR(255),
  currencyType VARCHAR(255),
  releaseDate DATETIME,
  offerEndtime DATETIME,
  doofferEndtime DATETIME,
  sumPrice DOUBLE,
  attachment VARCHAR(255),
  runId BIGINT,
  state VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_pur_enquiry_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  purenqId BIGINT,
  materielId BIGINT,
  materielCode VARCHAR(255),
  materielName VARCHAR(255),
  materielLev BIGINT,
  model VARCHAR(255),
  attributeInfo VARCHAR(255),
  unit VARCHAR(255),
  orderNum BIGINT,
  price DOUBLE,
  sumPrice DOUBLE,
  deliveryEnddate DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_pur_optimize (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  sourceformId BIGINT,
  sourceformCode VARCHAR(255),
  sourceformType VARCHAR(255),
  quoteformId BIGINT,
  quoteformCode VARCHAR(255),
  supplierId BIGINT,
  supplierName VARCHAR(255),
  enterpriseId BIGINT,
  operatorId BIGINT,
  operatorName VARCHAR(255),
  operateDate DATETIME,
  doofferEndtime DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_pur_optimize_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  supplierId BIGINT,
  supplierName VARCHAR(255),
  materielIndex BIGINT,
  materielId BIGINT,
  materielCode VARCHAR(255),
  materielName VARCHAR(255),
  materielLev BIGINT,
  attributeInfo VARCHAR(255),
  unit VARCHAR(255),
  orderNum BIGINT,
  price DOUBLE,
  sumPrice DOUBLE,
  deliveryEnddate DATETIME,
  predeliveryEnddate DATETIME,
  resulte BIGINT,
  puroptimizeId BIGINT,
  supplierCode VARCHAR(255),
  resulteNote VARCHAR(255),
  quoteformId BIGINT,
  quoteformCode VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_pur_bid_plan (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  operatedate DATETIME,
  operaterId BIGINT,
  operaterName VARCHAR(255),
  sourceformCode VARCHAR(255),
  sourceformId BIGINT,
  sourceformType VARCHAR(255),
  releasedate DATETIME,
  releaseModel VARCHAR(255),
  bidEndtime DATETIME,
  doobidEndtime DATETIME,
  freightBearer VARCHAR(255),
  currencyType VARCHAR(255),
  status VARCHAR(255),
  statusNote VARCHAR(255),
  purchcontactorId BIGINT,
  purchcontactorName VARCHAR(255),
  purchcontactorPhone VARCHAR(255),
  enterpriseId BIGINT,
  enterpriseName VARCHAR(255),
  serviceEnterprise VARCHAR(255),
  link VARCHAR(255),
  attachment VARCHAR(255),
  margins DOUBLE,
  sumPrice DOUBLE,
  runId BIGINT,
  qualifications VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_pur_bid_plan_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  materielId BIGINT,
  materielName VARCHAR(255),
  materielCode VARCHAR(255),
  materielLev BIGINT,
  attributeInfo VARCHAR(255),
  unit VARCHAR(255),
  orderNum BIGINT,
  price DOUBLE,
  deliveryEnddate DATETIME,
  purbidplanId BIGINT,
  model VARCHAR(255),
  sumPrice DOUBLE
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_pur_bid_plan_certificate (
  id BIGINT NOT NULL PRIMARY KEY,
  num BIGINT,
  purbidplanId BIGINT,
  suppenterpriseId BIGINT,
  suppenterpriseName VARCHAR(255),
  attract VARCHAR(255),
  name VARCHAR(255),
  type VARCHAR(255),
  note VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_pur_order (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  sourceformId BIGINT,
  sourceformType VARCHAR(255),
  sourceformCode VARCHAR(255),
  suppenterpId BIGINT,
  suppenterpName VARCHAR(255),
  suppenterpUserid BIGINT,
  suppenterpUsername VARCHAR(255),
  purenterpId BIGINT,
  purenterpName VARCHAR(255),
  purenterpUserid BIGINT,
  purenterpUsername VARCHAR(255),
  operatorId BIGINT,
  operatorName VARCHAR(255),
  operateDate DATETIME,
  sumPrice DOUBLE,
  advancePay DOUBLE,
  advancepayNotes VARCHAR(255),
  currencyType VARCHAR(255),
  freightBearer VARCHAR(255),
  payType VARCHAR(255),
  billType VARCHAR(255),
  taxRate VARCHAR(255),
  remark1 VARCHAR(255),
  receivewarehouseId BIGINT,
  receivewarehouseName VARCHAR(255),
  receivewarehouseAddress VARCHAR(255),
  receiverName VARCHAR(255),
  receiverPhone BIGINT,
  receiverMail VARCHAR(255),
  postcode BIGINT,
  createtime DATETIME,
  runId BIGINT,
  state VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_pur_order_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  materielId BIGINT,
  materielCode VARCHAR(255),
  model VARCHAR(255),
  materielName VARCHAR(255),
  materielLev BIGINT,
  attributeInfo VARCHAR(255),
  unit VARCHAR(255),
  orderNum BIGINT,
  price DOUBLE,
  bargain DOUBLE,
  sumPrice DOUBLE,
  deliveryEnddate DATETIME,
  purorderId BIGINT,
  ismat VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- ===== manufacture =====
-- Manufacturing area tables (columns named as the model properties)
CREATE TABLE IF NOT EXISTS cloud_manuf_enquiry (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  operatorId BIGINT,
  operatorName VARCHAR(255),
  operateDate DATETIME,
  enterpriseId BIGINT,
  enterpriseName VARCHAR(255),
  enterpriseUserid BIGINT,
  enterpriseUsername VARCHAR(255),
  offerEnddate DATETIME,
  releaseDate DATETIME,
  releaseModel VARCHAR(255),
  freightBearer VARCHAR(255),
  transportWay VARCHAR(255),
  currencyType VARCHAR(255),
  isBringmaterial SMALLINT,
  manufacturingType VARCHAR(255),
  sourceformType VARCHAR(255),
  sourceformId BIGINT,
  sourceformCode VARCHAR(255),
  isReport SMALLINT,
  comments VARCHAR(255),
  runId VARCHAR(255),
  suppEnterpriseIds VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_manuf_enquiry_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  materialCode VARCHAR(255),
  materialCodenotation VARCHAR(255),
  materialName VARCHAR(255),
  materialAttribute VARCHAR(255),
  materialUnit VARCHAR(255),
  materialNumber BIGINT,
  deliveryEnddate DATETIME,
  crafts VARCHAR(255),
  craftAttachment VARCHAR(255),
  bom VARCHAR(255),
  planStartdate DATETIME,
  planEnddate DATETIME,
  planInrate BIGINT,
  enquiryId BIGINT,
  comments VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_manuf_enquiryorder (
  id BIGINT NOT NULL PRIMARY KEY,
  runId BIGINT,
  code VARCHAR(255),
  operatorId BIGINT,
  operatorName VARCHAR(255),
  operateDate DATETIME,
  selectedenterpId BIGINT,
  selectedenterpName VARCHAR(255),
  selectedenterpUserid BIGINT,
  selectedenterpUsername VARCHAR(255),
  freightBearer VARCHAR(255),
  transportWay VARCHAR(255),
  currencyType VARCHAR(255),
  sumPrice BIGINT,
  advancePay BIGINT,
  advancepayNote VARCHAR(255),
  isBringmaterial SMALLINT,
  manufacturingType VARCHAR(255),
  sourceformType VARCHAR(255),
  sourceformId BIGINT,
  sourceformCode VARCHAR(255),
  enterpriseId BIGINT,
  enterpriseName VARCHAR(255),
  enterpriseUserid BIGINT,
  enterpriseUsername VARCHAR(255),
  isReport SMALLINT,
  receivewarehouseId BIGINT,
  receivewarehouseName VARCHAR(255),
  receivewarehouseAddress VARCHAR(255),
  receivewarehouseUserid BIGINT,
  receivewarehouseUsername VARCHAR(255),
  comments VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_manuf_enquiryorder_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  materialCode VARCHAR(255),
  materialCodenotation VARCHAR(255),
  materialName VARCHAR(255),
  materialSpec VARCHAR(255),
  materialUnit VARCHAR(255),
  materialQuantity BIGINT,
  deliveryEnddate DATETIME,
  crafts VARCHAR(255),
  craftAttachment VARCHAR(255),
  bom VARCHAR(255),
  planStartdate DATETIME,
  planEnddate DATETIME,
  planInrate BIGINT,
  comments VARCHAR(255),
  enquiryorderId BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_manuf_enquiryorder_supplies (
  id BIGINT NOT NULL PRIMARY KEY,
  suppliesCode VARCHAR(255),
  suppliesCodenotation VARCHAR(255),
  suppliesName VARCHAR(255),
  suppliesSpec VARCHAR(255),
  suppliesUnit VARCHAR(255),
  planDeliverydate DATETIME,
  planAogdate DATETIME,
  comments VARCHAR(255),
  enquiryorderId BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS CLOUD_MANUF_OPTIMIZE (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  operatorId BIGINT,
  operatorName VARCHAR(255),
  operateDate DATETIME,
  selectedenterpId BIGINT,
  selectedenterpName VARCHAR(255),
  selectedenterpUserid BIGINT,
  selectedenterpUsername VARCHAR(255),
  quoteformId BIGINT,
  quoteformCode VARCHAR(255),
  resultNote VARCHAR(255),
  freightBearer VARCHAR(255),
  transportWay VARCHAR(255),
  currencyType VARCHAR(255),
  sumPrice BIGINT,
  advancePay BIGINT,
  advancepayNote VARCHAR(255),
  isBringmaterial SMALLINT,
  manufacturingType VARCHAR(255),
  sourceformType VARCHAR(255),
  sourceformId BIGINT,
  sourceformCode VARCHAR(255),
  releaseDate DATETIME,
  enquiryenterpId BIGINT,
  enquiryenterpName VARCHAR(255),
  enquiryenterpUserid BIGINT,
  enquiryenterpUsername VARCHAR(255),
  isReport SMALLINT,
  comments VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS CLOUD_MANUF_OPTIMIZE_DETAIL (
  id BIGINT NOT NULL PRIMARY KEY,
  quoteenterpId BIGINT,
  quoteenterpName VARCHAR(255),
  quoteformId BIGINT,
  quoteformCode VARCHAR(255),
  comments VARCHAR(255),
  optimizeId BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_manuf_order (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  operatorId BIGINT,
  operatorName VARCHAR(255),
  operateDate DATETIME,
  enquiryenterpriseId BIGINT,
  enquiryenterpriseName VARCHAR(255),
  enquiryenterpriseUserid BIGINT,
  enquiryenterpriseUsername VARCHAR(255),
  freightBearer VARCHAR(255),
  transportWay VARCHAR(255),
  currencyType VARCHAR(255),
  sumPrice BIGINT,
  advancePay BIGINT,
  advancepayNote VARCHAR(255),
  isBringmaterial SMALLINT,
  manufacturingType VARCHAR(255),
  sourceformType VARCHAR(255),
  sourceformId BIGINT,
  sourceformCode VARCHAR(255),
  enterpriseId BIGINT,
  enterpriseName VARCHAR(255),
  enterpriseUserid BIGINT,
  enterpriseUsername VARCHAR(255),
  isReport SMALLINT,
  receivewarehouseId BIGINT,
  receivewarehouseName VARCHAR(255),
  receivewarehouseAddress VARCHAR(255),
  receivewarehouseUserid BIGINT,
  receivewarehouseUsername VARCHAR(255),
  deliverwarehouseId BIGINT,
  deliverwarehouseName VARCHAR(255),
  deliverwarehouseAddress VARCHAR(255),
  deliverwarehouseUserid BIGINT,
  deliverwarehouseUsername VARCHAR(255),
  comments VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_manuf_order_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  materialCode VARCHAR(255),
  materialCodenotation VARCHAR(255),
  materialName VARCHAR(255),
  materialSpec VARCHAR(255),
  materialUnit VARCHAR(255),
  materialNumber BIGINT,
  price BIGINT,
  sumPrice BIGINT,
  deliveryEnddate DATETIME,
  predeliveryEnddate DATETIME,
  crafts VARCHAR(255),
  craftAttachment VARCHAR(255),
  bom VARCHAR(255),
  planStartdate DATETIME,
  planEnddate DATETIME,
  planInrate BIGINT,
  preStartdate DATETIME,
  preEnddate DATETIME,
  comments VARCHAR(255),
  orderId BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_manuf_quote (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255),
  operatorId BIGINT,
  operatorName VARCHAR(255),
  operateDate DATETIME,
  enterpriseId BIGINT,
  enterpriseName VARCHAR(255),
  enterpriseUserid BIGINT,
  enterpriseUsername VARCHAR(255),
  offerEnddate DATETIME,
  releaseDate DATETIME,
  releaseModel VARCHAR(255),
  freightBearer VARCHAR(255),
  transportWay VARCHAR(255),
  currencyType VARCHAR(255),
  sumPrice BIGINT,
  advancePay BIGINT,
  advancepayNote VARCHAR(255),
  isBringmaterial SMALLINT,
  manufacturingType VARCHAR(255),
  sourceformType VARCHAR(255),
  sourceformId BIGINT,
  sourceformCode VARCHAR(255),
  enquiryenterpId BIGINT,
  enquiryenterpName VARCHAR(255),
  enquiryenterpUserid BIGINT,
  enquiryenterpUsername VARCHAR(255),
  isReport SMALLINT,
  comments VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_manuf_quote_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  materialCode VARCHAR(255),
  materialCodenotation VARCHAR(255),
  materialName VARCHAR(255),
  materialAttribute VARCHAR(255),
  materialUnit VARCHAR(255),
  materialNumber BIGINT,
  price BIGINT,
  sumPrice BIGINT,
  deliveryEnddate DATETIME,
  predeliveryEnddate DATETIME,
  crafts VARCHAR(255),
  craftAttachment VARCHAR(255),
  bom VARCHAR(255),
  planStartdate DATETIME,
  planEnddate DATETIME,
  planInrate BIGINT,
  preStartdate DATETIME,
  preEnddate DATETIME,
  comments VARCHAR(255),
  quoteId BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_manufsupplies_delivernote (
  id BIGINT NOT NULL PRIMARY KEY,
  suppliesId BIGINT,
  code VARCHAR(255),
  operateDate DATETIME,
  operatorId BIGINT,
  operatorName VARCHAR(255),
  sourceformType VARCHAR(255),
  sourceformId BIGINT,
  sourceformCode VARCHAR(255),
  recenterpId BIGINT,
  recenterpName VARCHAR(255),
  recenterpUserid BIGINT,
  recenterpUsername VARCHAR(255),
  suppenterpId BIGINT,
  suppenterpName VARCHAR(255),
  suppenterpUserid BIGINT,
  suppenterpUsername VARCHAR(255),
  receivewarehouseId BIGINT,
  receivewarehouseName VARCHAR(255),
  receivewarehouseAddress VARCHAR(255),
  receiverId BIGINT,
  receiverName VARCHAR(255),
  receiverPhone BIGINT,
  receiverMail VARCHAR(255),
  receiverPostcode BIGINT,
  deliverwarehouseId BIGINT,
  deliverwarehouseName VARCHAR(255),
  deliverwarehouseAddress VARCHAR(255),
  delivererId BIGINT,
  delivererName VARCHAR(255),
  delivererPhone BIGINT,
  delivererMail VARCHAR(255),
  delivererPostcode BIGINT,
  freightBearer VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- ===== warehouse =====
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

-- ===== aftersale =====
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
  prodcdoe VARCHAR(255),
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

-- ===== config =====
-- Tables of the config area (materials with their catalogs, classes, properties and values; enterprise info),
-- compass news and partners (busiarea).

CREATE TABLE IF NOT EXISTS cloud_material (
  id BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(255),
  code VARCHAR(255),
  unit VARCHAR(255),
  model VARCHAR(255),
  info VARCHAR(255),
  levlType BIGINT,
  catalogId BIGINT,
  catalogName VARCHAR(255),
  parentId BIGINT,
  parentName VARCHAR(255),
  entId BIGINT,
  entName VARCHAR(255),
  publisher VARCHAR(255),
  publishdate DATETIME,
  publishState VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_material_catalog (
  id BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(255),
  parentId BIGINT,
  typeId BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_material_class (
  id BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(255),
  parentId BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_material_property (
  id BIGINT NOT NULL PRIMARY KEY,
  classId BIGINT,
  propertyName VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_material_property_value (
  id BIGINT NOT NULL PRIMARY KEY,
  materialId BIGINT,
  propertyId BIGINT,
  propertyName VARCHAR(255),
  propertyValue VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_compass_news (
  newsid BIGINT NOT NULL PRIMARY KEY,
  title VARCHAR(255),
  content TEXT,
  source VARCHAR(255),
  pubdate DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_busiarea (
  id BIGINT NOT NULL PRIMARY KEY,
  mainEnt BIGINT,
  mainEntName VARCHAR(255),
  corpEnt BIGINT,
  corpEntName VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_info (
  id BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(255),
  address VARCHAR(255),
  phone VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- Starting data: no screen of the program keeps material classes, their properties, catalogs, partners or enterprise
-- info, so the two enterprises of the sign-in stand-in get these rows.
INSERT IGNORE INTO cloud_material_class (id, name, parentId) VALUES
  (1, '电子元件', 0),
  (2, '机械零件', 0);

INSERT IGNORE INTO cloud_material_property (id, classId, propertyName) VALUES
  (1, 1, '电压'),
  (2, 1, '功率'),
  (3, 2, '材质');

INSERT IGNORE INTO cloud_material_catalog (id, name, parentId, typeId) VALUES
  (1, '电子元件', 0, 1),
  (2, '机械零件', 0, 2),
  (11, '电阻', 1, 1),
  (12, '电容', 1, 1),
  (21, '轴承', 2, 2);

INSERT IGNORE INTO cloud_busiarea (id, mainEnt, mainEntName, corpEnt, corpEntName) VALUES
  (1, 10001, '甲方科技有限公司', 10002, '乙方制造有限公司'),
  (2, 10002, '乙方制造有限公司', 10001, '甲方科技有限公司');

INSERT IGNORE INTO cloud_info (id, name, address, phone) VALUES
  (10001, '甲方科技有限公司', NULL, NULL),
  (10002, '乙方制造有限公司', NULL, NULL);
