#version 120
// A rectangle of size with corners rounded by radius, filled with the vertex color.
uniform vec2 size;
uniform float radius;

void main() {
    vec2 q = abs((gl_TexCoord[0].st - 0.5) * size) - size * 0.5 + radius;
    float distance = length(max(q, 0.0)) + min(max(q.x, q.y), 0.0) - radius;
    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * (1.0 - smoothstep(-1.0, 0.0, distance)));
}
