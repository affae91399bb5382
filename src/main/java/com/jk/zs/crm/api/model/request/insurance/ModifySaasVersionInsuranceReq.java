/*
 * Times count for one proposal under a saas version, with no clinic.
 */
package com.jk.zs.crm.api.model.request.insurance;

public record ModifySaasVersionInsuranceReq(String saasVersion, Long proposalId, Integer times) {
}
