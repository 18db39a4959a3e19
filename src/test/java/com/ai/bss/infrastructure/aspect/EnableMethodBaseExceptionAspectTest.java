/*
 * Checks in a Spring context with AOP auto-configuration that an annotated method throwing
 * BaseException or IpuBaseException returns an error ResponseResult with that exception's code and
 * message. Other exceptions and normal returns pass through untouched. When
 * bss.base.exception.enable is false, the exception reaches the caller instead.
 */
package com.ai.bss.infrastructure.aspect;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ai.abc.exception.BaseException;
import com.ai.bss.infrastructure.annotations.EnableMethodBaseException;
import com.ai.bss.infrastructure.protocol.ResponseResult;
import com.ai.ipu.basic.util.IpuBaseException;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.aop.AopAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class EnableMethodBaseExceptionAspectTest {

    /**
     * Public static so the context runner can register it as a bean; the test calls it through the
     * bean taken from the context, so the aspect can intercept the call.
     */
    public static class TestService {
        /**
         * Returns Object so the same method can hand back either "ok" or the ResponseResult put in
         * place of the exception, which the test casts.
         */
        @EnableMethodBaseException
        public Object call(RuntimeException e) {
            if (e != null) {
                throw e;
            }
            return "ok";
        }
    }

    /**
     * Each run starts a fresh context from this definition, so a property added in one test does
     * not reach the other.
     */
    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(AopAutoConfiguration.class))
            .withUserConfiguration(EnableMethodBaseExceptionAspect.class, TestService.class);

    @Test
    void exceptionsOfBothFamiliesBecomeErrorResults() {
        runner.run(context -> {
            TestService service = context.getBean(TestService.class);
            ResponseResult base = (ResponseResult) service.call(new BaseException("10013", "id不得为空！"));
            assertThat(base.getResultCode()).isEqualTo("10013");
            assertThat(base.getResultMsg()).isEqualTo("id不得为空！");
            ResponseResult ipu = (ResponseResult) service.call(new IpuBaseException("500", "ipu"));
            assertThat(ipu.getResultCode()).isEqualTo("500");
            assertThat(ipu.getResultMsg()).isEqualTo("ipu");
            // Only the two exception families are converted; an IllegalStateException reaches the
            // caller unchanged.
            assertThrows(IllegalStateException.class, () -> service.call(new IllegalStateException()));
            assertThat(service.call(null)).isEqualTo("ok");
        });
    }

    @Test
    void switchedOffTheMethodRunsAndItsExceptionPropagates() {
        // With the switch set to false, a normal call still returns ok, but the BaseException is
        // no longer turned into a result and propagates.
        runner.withPropertyValues("bss.base.exception.enable=false").run(context -> {
            TestService service = context.getBean(TestService.class);
            assertThat(service.call(null)).isEqualTo("ok");
            assertThrows(BaseException.class, () -> service.call(new BaseException("10013", "x")));
        });
    }
}
