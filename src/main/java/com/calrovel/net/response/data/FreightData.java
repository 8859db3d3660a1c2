/*
 * Wraps one FreightBean under the capitalised FreightVo JSON key. @JsonProperty on the field fixes
 * that name in place of the lower-case freightVo the getter would give.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.calrovel.net.response.bean.FreightBean;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FreightData implements Serializable{
	@JsonProperty("FreightVo")
    private FreightBean FreightVo;

	public FreightBean getFreightVo() {
		return FreightVo;
	}
	@JsonIgnore
	public void setFreightVo(FreightBean freightVo) {
		FreightVo = freightVo;
	}

	
}
