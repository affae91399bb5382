/*
 * Times count of one proposal in one clinic; tests compare records by value.
 */
package com.jk.zs.crm.api.model.response.insurance;

public record ClinicInsuranceProposalResp(Long clinicId, Long proposalId, Integer times) {
}
