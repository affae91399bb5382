/*
 * Visit number and its new status, sent without the clinic id.
 */
package com.jk.zs.crm.api.model.request.appointmentRecord;

public record UpdateStatusReq(String visitNo, Integer status) {
}
