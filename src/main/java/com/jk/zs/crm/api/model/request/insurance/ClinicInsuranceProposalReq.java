/*
 * Clinic, saas version, proposal and times; callers may leave unread fields null.
 */
package com.jk.zs.crm.api.model.request.insurance;

public record ClinicInsuranceProposalReq(Long clinicId, String saasVersion, Long proposalId, Integer times) {
}
