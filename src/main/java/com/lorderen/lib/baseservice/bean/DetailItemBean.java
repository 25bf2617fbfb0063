/*
 * Label and value pair; Lombok generates the two-argument constructor and the accessors.
 */
package com.lorderen.lib.baseservice.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class DetailItemBean {

	private String label;

	private String value;
}
