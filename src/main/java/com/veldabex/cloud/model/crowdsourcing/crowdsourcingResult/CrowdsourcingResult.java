package com.veldabex.cloud.model.crowdsourcing.crowdsourcingResult;

import com.hotent.core.model.BaseModel;

/**
 * 对象功能:众包成果 Model对象
 */
public class CrowdsourcingResult extends BaseModel {
}
