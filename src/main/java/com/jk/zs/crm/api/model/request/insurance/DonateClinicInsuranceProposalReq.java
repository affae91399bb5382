/*
 * Names a clinic's proposal and carries a times count for it.
 */
package com.jk.zs.crm.api.model.request.insurance;

public record DonateClinicInsuranceProposalReq(Long clinicId, Long proposalId, Integer times) {
}
