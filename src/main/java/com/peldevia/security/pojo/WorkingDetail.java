/*
 * Holds three assignment identifiers with plain setters. Each getter turns an unset (null) field
 * into an empty string, so a caller reading a partly filled object gets "" rather than null.
 */
package com.peldevia.security.pojo;

import java.io.Serializable;

/**
 * The guard's current assignment, which SessionManager stores as JSON.
 */
public class WorkingDetail implements Serializable {
	private String employee_id;
	private String project_id;
	private String shift_id;

	public String getemployee_id() {
		return employee_id == null ? "" : employee_id;
	}

	public void setemployee_id(String employee_id) {
		this.employee_id = employee_id;
	}

	public String getproject_id() {
		return project_id == null ? "" : project_id;
	}

	public void setproject_id(String project_id) {
		this.project_id = project_id;
	}

	public String getshift_id() {
		return shift_id == null ? "" : shift_id;
	}

	public void setshift_id(String shift_id) {
		this.shift_id = shift_id;
	}

}
