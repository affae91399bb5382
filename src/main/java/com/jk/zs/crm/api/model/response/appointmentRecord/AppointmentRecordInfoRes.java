/*
 * Visit number with its current status, as returned by a query.
 */
package com.jk.zs.crm.api.model.response.appointmentRecord;

public record AppointmentRecordInfoRes(String visitNo, Integer status) {
}
