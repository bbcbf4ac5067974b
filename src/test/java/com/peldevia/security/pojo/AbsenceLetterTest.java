/*
 * Exercises AbsenceLetter's JSON constructor, its getters and letterTypeName. A full JSON object
 * comes back field for field. letterTypeName gives a fixed title for each of the three types tried
 * and "" for no type or the UNICODE type. With an empty object, getRowguid gives null while the
 * other getters checked give "".
 */
package com.peldevia.security.pojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AbsenceLetterTest {
	@Test
	public void readsEveryFieldFromJson() {
		AbsenceLetter letter = new AbsenceLetter("{\"rowguid\":\"r\",\"employee_id\":\"e\","
				+ "\"shift_id\":\"s\",\"absence_letter_type\":\"IN_LATE\",\"date\":\"d\","
				+ "\"start_date\":\"sd\",\"end_date\":\"ed\",\"title\":\"t\",\"content\":\"c\","
				+ "\"status\":\"APPROVAL\",\"verify_by\":\"vb\",\"verify_content\":\"vc\","
				+ "\"verify_time\":\"vt\"}");
		// Joining with spaces puts all thirteen values in one assertion, so two swapped fields
		// show up as values in the wrong positions.
		assertEquals("r e s IN_LATE d sd ed t c APPROVAL vb vc vt", String.join(" ",
				letter.getRowguid(), letter.getemployee_id(), letter.getshift_id(),
				letter.getabsence_letter_type(), letter.getdate(), letter.getstart_date(),
				letter.getend_date(), letter.gettitle(), letter.getcontent(), letter.getStatus(),
				letter.getverify_by(), letter.getverify_content(), letter.getverify_time()));
		assertEquals("ĐƠN XIN ĐI TRỄ", letter.letterTypeName());
	}

	@Test
	public void letterTypeNameForEachType() {
		AbsenceLetter letter = new AbsenceLetter("{}");
		assertEquals("", letter.letterTypeName());
		letter.setabsence_letter_type(AbsenceLetter.VE_SOM);
		assertEquals("ĐƠN XIN VỀ SỚM", letter.letterTypeName());
		letter.setabsence_letter_type(AbsenceLetter.XIN_NGHI);
		assertEquals("ĐƠN XIN NGHỈ PHÉP", letter.letterTypeName());
		letter.setabsence_letter_type(AbsenceLetter.UNICODE);
		assertEquals("", letter.letterTypeName());
	}

	@Test
	public void unsetFieldsReadEmptyButRowguidNull() {
		AbsenceLetter letter = new AbsenceLetter("{}");
		assertNull(letter.getRowguid());
		assertEquals("", letter.getemployee_id() + letter.getStatus() + letter.getverify_time());
	}
}
