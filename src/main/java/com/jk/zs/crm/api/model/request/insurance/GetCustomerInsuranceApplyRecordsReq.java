/*
 * Carries only the id of the one apply record to fetch.
 */
package com.jk.zs.crm.api.model.request.insurance;

public record GetCustomerInsuranceApplyRecordsReq(Long id) {
}
