/*
 * Clinic and customer pair whose apply records are listed together.
 */
package com.jk.zs.crm.api.model.request.insurance;

public record QueryCustomerInsuranceApplyRecordsReq(Long clinicId, Long customerId) {
}
