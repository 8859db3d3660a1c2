/*
 * Declares no fields, so ignoreUnknown makes Jackson accept any object and discard every property.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CartMarkOrder implements Serializable{
	
}
