/*
 * Names the clinic, customer and proposal for a single insure call.
 */
package com.jk.zs.crm.api.model.request.insurance;

public record InsureReq(Long clinicId, Long customerId, Long proposalId) {
}
