/*
 * Wraps one GL program built from a single fragment shader on the class path. Call load before
 * setting uniforms and drawing, and unload afterwards, because glUniform calls act on the program
 * currently in use.
 */
package ru.garratix.slashware.util.render;

import static org.lwjgl.opengl.GL20.*;

import java.util.Scanner;

public class Shader {
    /**
     * A field initializer, so it runs before the constructor body, and a GL context must already
     * be current when a Shader is made.
     */
    private final int program = glCreateProgram();

    // Compiles and links assets/minecraft/slashware/shaders/<name>.fsh from the class path.
    public Shader(String name) {
        int shader = glCreateShader(GL_FRAGMENT_SHADER);
        try (Scanner in = new Scanner(Shader.class.getResourceAsStream("/assets/minecraft/slashware/shaders/" + name + ".fsh"), "UTF-8")) {
            // The \A delimiter makes next() return the whole file as a single token.
            glShaderSource(shader, in.useDelimiter("\\A").next());
        }
        glCompileShader(shader);
        if (glGetShaderi(shader, GL_COMPILE_STATUS) == 0) {
            // A compile failure throws with the name and the GL info log.
            throw new IllegalStateException(name + ": " + glGetShaderInfoLog(shader));
        }
        glAttachShader(program, shader);
        glLinkProgram(program);
    }

    public void load() {
        glUseProgram(program);
    }

    public void setUniformf(String name, float... values) {
        int location = glGetUniformLocation(program, name);
        // One value sets a float uniform; any other count sets a vec2 from the first two values,
        // and an empty call throws.
        if (values.length == 1) {
            glUniform1f(location, values[0]);
        } else {
            glUniform2f(location, values[0], values[1]);
        }
    }

    public void unload() {
        glUseProgram(0);
    }
}
