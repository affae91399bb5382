/*
 * Declares a Spring Cloud OpenFeign client for the appointment-record endpoints of the service
 * registered as "zs-saas-crm-server", and Spring builds its implementation at runtime. Each call
 * is sent as an HTTP POST, with the clinic id in a "clinicId" header and the request object as the
 * JSON body, and the reply comes back wrapped in ApiBasicResult.
 */
package com.jk.zs.crm.api.appointmentRecord;

import com.jk.zs.crm.api.model.ApiBasicResult;
import com.jk.zs.crm.api.model.request.appointmentRecord.QueryReq;
import com.jk.zs.crm.api.model.request.appointmentRecord.UpdateStatusReq;
import com.jk.zs.crm.api.model.response.appointmentRecord.AppointmentRecordInfoRes;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * @Description 预约单服务
 */
@FeignClient(value = "zs-saas-crm-server", path = "/clinic-saas-crm/cloud/appointmentRecord")
@Api(value = "cloud-预约单", tags = "cloud-预约单")
public interface AppointmentRecordApi {

    /**
     * Looks up an appointment record by visit order number, within the clinic named in the header.
     */
    @ApiOperation(value = "根据就诊单号查询预约单信息", notes = "根据就诊单号查询预约单信息", httpMethod = "POST")
    @PostMapping(value = "/query")
    ApiBasicResult<AppointmentRecordInfoRes> query(@RequestHeader("clinicId") Long clinicId, @RequestBody QueryReq queryReq);

    /**
     * Changes an appointment's status once its consultation has been received, and reports success
     * as a Boolean.
     */
    @ApiOperation(value = "问诊单接诊完成后变更预约单状态接口", notes = "问诊单接诊完成后变更预约单状态接口", httpMethod = "POST")
    @PostMapping(value = "/updateStatus")
    ApiBasicResult<Boolean> updateStatus(@RequestHeader("clinicId") Long clinicId, @RequestBody UpdateStatusReq updateStatusReq);
}
