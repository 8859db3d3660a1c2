package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * No field of this response is read by the app yet; all keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IntroduceData implements Serializable {
}
