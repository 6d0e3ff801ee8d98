/*
 * An annotation processor whose process method claims nothing, always returning false so other
 * processors can still handle the annotations.
 */
package unnamed;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.TypeElement;

/**
 * 注解处理器，编译期运行
 */
public class ProcessorStub extends AbstractProcessor {

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        return false;
    }

}
