#version 120
// The bound picture cut to a circle of radius (texture units) with a soft edge glow wide.
uniform sampler2D image;
uniform float radius;
uniform float glow;

void main() {
    vec4 color = texture2D(image, gl_TexCoord[0].st) * gl_Color;
    float edge = 1.0 - smoothstep(radius - glow, radius, distance(gl_TexCoord[0].st, vec2(0.5)));
    gl_FragColor = vec4(color.rgb, color.a * edge);
}
