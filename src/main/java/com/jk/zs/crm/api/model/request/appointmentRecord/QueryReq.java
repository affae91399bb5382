/*
 * Carries only the visit number; the clinic id is passed alongside.
 */
package com.jk.zs.crm.api.model.request.appointmentRecord;

public record QueryReq(String visitNo) {
}
