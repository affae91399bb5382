/*
 * One apply record: its own id plus clinic, customer and proposal ids.
 */
package com.jk.zs.crm.api.model.response.insurance;

public record InsuranceApplyRecordsResp(Long id, Long clinicId, Long customerId, Long proposalId) {
}
