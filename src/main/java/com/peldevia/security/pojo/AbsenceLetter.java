/*
 * Holds one absence request for an employee together with its review fields, each kept as a
 * string. An instance is built empty and filled through setters, or built by parsing a JSON object
 * whose keys match the field names. Most getters turn a missing value into an empty string, so
 * callers and letterTypeName can compare without null checks; getRowguid is the one getter that
 * can return null. The type codes and status codes are the string constants declared on the class.
 */
package com.peldevia.security.pojo;

import com.google.gson.Gson;

import java.io.Serializable;

public class AbsenceLetter implements Serializable {
	/**
	 * These type codes are what letterTypeName compares absence_letter_type against.
	 */
	public final static String VE_SOM = "OUT_EARLY";
	public final static String DI_TRE = "IN_LATE";
	public final static String XIN_NGHI = "DAY_OFF";
	public final static String UNICODE = "UNICODE";
	private String rowguid;
	private String employee_id;
	private String shift_id;
	private String absence_letter_type;
	private String date;
	private String start_date;
	private String end_date;
	private String title;
	private String content;
	private String status;
	private String verify_by;
	private String verify_content;
	private String verify_time;
	/**
	 * Maps the type code to a display title. An unknown code, or a missing one that the getter has
	 * turned into "", matches no case and yields "". For example, IN_LATE gives the first title
	 * and DAY_OFF gives the third.
	 */
	public String letterTypeName() {
		String typeName = "";
		// The switch goes through the getter rather than the field because a switch on a null
		// String throws, and the getter never returns null.
		switch(getabsence_letter_type())
		{
			case AbsenceLetter.DI_TRE:
				typeName = "ĐƠN XIN ĐI TRỄ";
				break;
			case AbsenceLetter.VE_SOM:
				typeName = "ĐƠN XIN VỀ SỚM";
				break;
			case AbsenceLetter.XIN_NGHI:
				typeName = "ĐƠN XIN NGHỈ PHÉP";
				break;
		}
		return typeName;
	}
	// Absence letter statuses
	public final static  String CHO_DUYET = "SENDING";
	public final static  String DONG_Y = "APPROVAL";
	public final static  String TU_CHOI = "DECLINE";
	public AbsenceLetter() {
	}

	/**
	 * Gson fills a temporary instance of the runtime class from the JSON, whose keys must match
	 * the field names such as employee_id. Every field is then copied onto this object. The input
	 * must parse to an object, because the copy reads fields from the parsed result.
	 */
	public AbsenceLetter(String jsonObject) {
		AbsenceLetter absenceLetter = (new Gson()).fromJson(jsonObject,
				getClass());
		this.rowguid = absenceLetter.rowguid;
		this.employee_id = absenceLetter.employee_id;
		this.shift_id = absenceLetter.shift_id;
		this.absence_letter_type = absenceLetter.absence_letter_type;
		this.date = absenceLetter.date;
		this.start_date = absenceLetter.start_date;
		this.end_date = absenceLetter.end_date;
		this.title = absenceLetter.title;
		this.content = absenceLetter.content;
		this.status = absenceLetter.status;
		this.verify_by = absenceLetter.verify_by;
		this.verify_content = absenceLetter.verify_content;
		this.verify_time = absenceLetter.verify_time;
	}

	/**
	 * Unlike the other getters, this one passes null through unchanged.
	 */
	public String getRowguid() {
		return rowguid;
	}

	public void setRowguid(String rowguid) {
		this.rowguid = rowguid;
	}

	/**
	 * Null becomes "", so this never returns null; each getter below follows the same rule.
	 */
	public String getemployee_id() {
		return employee_id == null ? "" : employee_id;
	}

	public void setemployee_id(String employee_id) {
		this.employee_id = employee_id;
	}

	public String getabsence_letter_type() {
		return absence_letter_type == null ? "" : absence_letter_type;
	}

	public void setabsence_letter_type(String absence_letter_type) {
		this.absence_letter_type = absence_letter_type;
	}

	public String getdate() {
		return date == null ? "" : date;
	}

	public void setdate(String date) {
		this.date = date;
	}

	public String getstart_date() {
		return start_date == null ? "" : start_date;
	}

	public void setstart_date(String start_date) {
		this.start_date = start_date;
	}

	public String getend_date() {
		return end_date == null ? "" : end_date;
	}

	public void setend_date(String end_date) {
		this.end_date = end_date;
	}

	public String getshift_id() {
		return shift_id == null ? "" : shift_id;
	}

	public void setshift_id(String shift_id) {
		this.shift_id = shift_id;
	}

	public String gettitle() {
		return title == null ? "" : title;
	}

	public void settitle(String title) {
		this.title = title;
	}

	public String getcontent() {
		return content == null ? "" : content;
	}

	public void setcontent(String content) {
		this.content = content;
	}

	public String getStatus() {
		return status == null ? "" : status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getverify_by() {
		return verify_by == null ? "" : verify_by;
	}

	public void setverify_by(String verify_by) {
		this.verify_by = verify_by;
	}

	public String getverify_content() {
		return verify_content == null ? "" : verify_content;
	}

	public void setverify_content(String verify_content) {
		this.verify_content = verify_content;
	}

	public String getverify_time() {
		return verify_time == null ? "" : verify_time;
	}

	public void setverify_time(String verify_time) {
		this.verify_time = verify_time;
	}

}
