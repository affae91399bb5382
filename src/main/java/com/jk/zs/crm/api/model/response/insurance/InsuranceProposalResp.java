/*
 * Proposal id and its times count, without the owning clinic id.
 */
package com.jk.zs.crm.api.model.response.insurance;

public record InsuranceProposalResp(Long proposalId, Integer times) {
}
