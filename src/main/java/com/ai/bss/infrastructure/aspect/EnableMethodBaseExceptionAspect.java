/*
 * Wraps each method annotated with EnableMethodBaseException so that, while the flag is on, a
 * BaseException or IpuBaseException thrown inside is logged with the method name and returned as
 * an error ResponseResult instead of being thrown. Any other exception, and every exception while
 * the flag is off, propagates unchanged.
 */
package com.ai.bss.infrastructure.aspect;

import com.ai.abc.exception.BaseException;
import com.ai.bss.infrastructure.protocol.ResponseResult;
import com.ai.ipu.basic.util.IpuBaseException;

import java.util.HashMap;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;

@Component
@Configuration
@Aspect
public class EnableMethodBaseExceptionAspect {

    private static final Logger log = LoggerFactory.getLogger(EnableMethodBaseExceptionAspect.class);

    /**
     * Defaults to true when the property is absent, so the conversion is active unless it is
     * switched off explicitly.
     */
    @Value("${bss.base.exception.enable:true}")
    public Boolean bssBaseExceptionEnable;

    private static HashMap<String, String> columnNameMap = null;

    private static HashMap<String, String> fileNameMap = null;

    @Around("@annotation(com.ai.bss.infrastructure.annotations.EnableMethodBaseException)")
    public Object aroundServicePoint(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        Object object = null;
        // With the flag off, the target runs with no catch, so callers see the raw exception.
        if(bssBaseExceptionEnable) {
            try {
                object = proceedingJoinPoint.proceed();
            }catch (BaseException e) {
                String methodName = proceedingJoinPoint.getSignature().getName();
                log.error(methodName + " error: " + e.getMessage());

                // The exception's own code and message are carried into the error result, so the
                // caller gets a normal return value holding the failure.
                object = ResponseResult.error(e.getCode(),e.getMessage());
            }catch (IpuBaseException i ) {
                String methodName = proceedingJoinPoint.getSignature().getName();
                log.error(methodName + " error: " + i.getMessage());

                object = ResponseResult.error(i.getCode(), i.getMessage() );
            }
        } else {
            object = proceedingJoinPoint.proceed();
        }
        return object;
    }


}
