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
