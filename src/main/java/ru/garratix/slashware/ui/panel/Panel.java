/*
 * Draws a centred menu with a translucent sidebar of categories, an avatar with the player name
 * and user hash, and two scrolling columns of module elements, and passes mouse and key input on
 * to those elements. The constructor wraps each module from the manager in an ElementModule once.
 * Each frame, draw filters that list by the static selectedCategory and assigns every shown
 * element its position before drawing it. A click on a sidebar row changes selectedCategory and
 * resets scroll, and the next draw lays out that category. Input handlers therefore act on element
 * positions set by the most recent draw.
 */
package ru.garratix.slashware.ui.panel;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.garratix.slashware.Profile;
import ru.garratix.slashware.SlashWare;
import ru.garratix.slashware.module.CategoryType;
import ru.garratix.slashware.module.Module;
import ru.garratix.slashware.module.impl.Hud.Customization;
import ru.garratix.slashware.ui.panel.element.Element;
import ru.garratix.slashware.ui.panel.element.impl.ElementModule;
import ru.garratix.slashware.util.font.Fonts;
import ru.garratix.slashware.util.render.RenderUtil;
import ru.garratix.slashware.util.render.Shader;
import ru.garratix.slashware.util.render.ShaderUtil;

public class Panel extends Element{
    /**
     * Both paths are static and are reassigned on every draw from the Customization settings, so
     * any reader sees the values chosen in the last frame.
     */
    public static String bg;
    public static String ava;
    private String title = "SlashWare";
    public Module module;
    /**
     * Static, so the selected category is shared by every Panel instance rather than held per
     * panel.
     */
    public static CategoryType selectedCategory = CategoryType.Combat;
    /**
     * Reassigned in draw before its only use, so the starting value is never read by the code
     * here.
     */
    float highlightY = 100f;

    /**
     * Loaded only around the avatar draw, with its radius and glow uniforms set after each load.
     */
    public Shader shader = new Shader("circledTexture");

    /**
     * The width given here is used only for centring the first frame, because draw resets it to
     * 370. Height is kept and sizes the sidebar and the scissor box. The modules list is filled
     * from the manager here and nowhere else in this class.
     */
    public Panel(double width, double height) {
        this.width = (float) width;
        this.height = height;
        for(Module m : SlashWare.getInstance().manager.getModules()) {
            modules.add(new ElementModule(m));
        }
    }
    public float scroll = 0.0f;

    /**
     * Each wheel notch moves the module columns by 12 units. A positive delta (wheel up) raises
     * scroll and shifts modules down. There is no clamp, so scroll can grow without limit either way.
     */
    public void scroll(double delta) {
        if(delta > 0) {
            scroll += 12f;
        }
        else if(delta < 0) {
            scroll -= 12f;
        }
    }

    public List<ElementModule> modules = new ArrayList<>();

    @Override
    public void draw(int mouseX, int mouseY) {
        // With a scaled width of 480 and a width of 370, posX = 240 - 185 = 55. Width here is
        // still the previous frame's value, or the constructor's on the first frame.
        double posX = mc.getMainWindow().getScaledWidth() / 2d - width / 2f;
        double posY = mc.getMainWindow().getScaledHeight() / 2d - height / 2f;

        // The panel is re-centred when either coordinate differs.
        if (x != posX || y != posY) {
            x = (float) posX;
            y = (float) posY;
        }

        width = 370f;
        // Indices 0 to 47 each pick a matching background file. Any other value leaves bg as it
        // was in the previous frame.
        if (Customization.background.current == 0.0f) {
            bg = "slashware/gui/background0.jpg";
        } else if (Customization.background.current == 1.0f) {
            bg = "slashware/gui/background1.jpg";
        } else if (Customization.background.current == 2.0f) {
            bg = "slashware/gui/background2.jpg";
        } else if (Customization.background.current == 3.0f) {
            bg = "slashware/gui/background3.jpg";
        } else if (Customization.background.current == 4.0f) {
            bg = "slashware/gui/background4.jpg";
        } else if (Customization.background.current == 5.0f) {
            bg = "slashware/gui/background5.jpg";
        } else if (Customization.background.current == 6.0f) {
            bg = "slashware/gui/background6.jpg";
        } else if (Customization.background.current == 7.0f) {
            bg = "slashware/gui/background7.jpg";
        } else if (Customization.background.current == 8.0f) {
            bg = "slashware/gui/background8.jpg";
        } else if (Customization.background.current == 9.0f) {
            bg = "slashware/gui/background9.jpg";
        } else if (Customization.background.current == 10.0f) {
            bg = "slashware/gui/background10.jpg";
        } else if (Customization.background.current == 11.0f) {
            bg = "slashware/gui/background11.jpg";
        } else if (Customization.background.current == 12.0f) {
            bg = "slashware/gui/background12.jpg";
        } else if (Customization.background.current == 13.0f) {
            bg = "slashware/gui/background13.jpg";
        } else if (Customization.background.current == 14.0f) {
            bg = "slashware/gui/background14.jpg";
        } else if (Customization.background.current == 15.0f) {
            bg = "slashware/gui/background15.jpg";
        } else if (Customization.background.current == 16.0f) {
            bg = "slashware/gui/background16.jpg";
        } else if (Customization.background.current == 17.0f) {
            bg = "slashware/gui/background17.jpg";
        } else if (Customization.background.current == 18.0f) {
            bg = "slashware/gui/background18.jpg";
        } else if (Customization.background.current == 19.0f) {
            bg = "slashware/gui/background19.jpg";
        } else if (Customization.background.current == 20.0f) {
            bg = "slashware/gui/background20.jpg";
        } else if (Customization.background.current == 21.0f) {
            bg = "slashware/gui/background21.jpg";
        } else if (Customization.background.current == 22.0f) {
            bg = "slashware/gui/background22.jpg";
        } else if (Customization.background.current == 23.0f) {
            bg = "slashware/gui/background23.jpg";
        } else if (Customization.background.current == 24.0f) {
            bg = "slashware/gui/background24.jpg";
        } else if (Customization.background.current == 25.0f) {
            bg = "slashware/gui/background25.jpg";
        } else if (Customization.background.current == 26.0f) {
            bg = "slashware/gui/background26.jpg";
        } else if (Customization.background.current == 27.0f) {
            bg = "slashware/gui/background27.jpg";
        } else if (Customization.background.current == 28.0f) {
            bg = "slashware/gui/background28.jpg";
        } else if (Customization.background.current == 29.0f) {
            bg = "slashware/gui/background29.jpg";
        } else if (Customization.background.current == 30.0f) {
            bg = "slashware/gui/background30.jpg";
        } else if (Customization.background.current == 31.0f) {
            bg = "slashware/gui/background31.jpg";
        } else if (Customization.background.current == 32.0f) {
            bg = "slashware/gui/background32.jpg";
        } else if (Customization.background.current == 33.0f) {
            bg = "slashware/gui/background33.jpg";
        } else if (Customization.background.current == 34.0f) {
            bg = "slashware/gui/background34.jpg";
        } else if (Customization.background.current == 35.0f) {
            bg = "slashware/gui/background35.jpg";
        } else if (Customization.background.current == 36.0f) {
            bg = "slashware/gui/background36.jpg";
        } else if (Customization.background.current == 37.0f) {
            bg = "slashware/gui/background37.jpg";
        } else if (Customization.background.current == 38.0f) {
            bg = "slashware/gui/background38.jpg";
        } else if (Customization.background.current == 39.0f) {
            bg = "slashware/gui/background39.jpg";
        } else if (Customization.background.current == 40.0f) {
            bg = "slashware/gui/background40.jpg";
        } else if (Customization.background.current == 41.0f) {
            bg = "slashware/gui/background41.jpg";
        } else if (Customization.background.current == 42.0f) {
            bg = "slashware/gui/background42.jpg";
        } else if (Customization.background.current == 43.0f) {
            bg = "slashware/gui/background43.jpg";
        }else if (Customization.background.current == 44.0f) {
            bg = "slashware/gui/background44.jpg";
        }else if (Customization.background.current == 45.0f) {
            bg = "slashware/gui/background45.jpg";
        }else if (Customization.background.current == 46.0f) {
            bg = "slashware/gui/background46.jpg";
        }else if (Customization.background.current == 47.0f) {
            bg = "slashware/gui/background47.jpg";
        }

        // The five avatar indices use different file extensions. Any other value keeps the
        // previous ava.
        if (Customization.avatars.current == 0.0f) {
            ava = "slashware/avatars/0.jpg";
        } else if (Customization.avatars.current == 1.0f) {
            ava = "slashware/avatars/1.jpeg";
        } else if (Customization.avatars.current == 2.0f) {
            ava = "slashware/avatars/2.png";
        } else if (Customization.avatars.current == 3.0f) {
            ava = "slashware/avatars/3.png";
        } else if (Customization.avatars.current == 4.0f) {
            ava = "slashware/avatars/4.jpg";
        }

        // The background fills the whole panel. The sidebar drawn next covers about the leftmost
        // 99.8 units (370 / 3.6 - 3), close to the 100-unit category hit area.
        RenderUtil.drawImage(new ResourceLocation(bg), x, y, width, (float) height, -1);

        ShaderUtil.drawRound(x, y, (width / 3.6f) - 3f, (float) height, 6f, new Color(255 , 255, 255, 120).getRGB());

        Fonts.dreamspace32.drawString(title, x + 8f, y + 15, Color.black.getRGB());


        // Uniforms are set after load and before the avatar is drawn. Unloading right after keeps
        // the shader off the text drawn later.
        shader.load();
        shader.setUniformf("radius", 0.5f);
        shader.setUniformf("glow", 0.03f);

        RenderUtil.drawImage(new ResourceLocation(ava), x + 5, y + 45f, 24, 24, -1);

        shader.unload();

        Fonts.GREYCLIFF.drawString(mc.player.getName().getString(), x + 38f, y + 47f, Color.black.getRGB());
        Fonts.GREYCLIFF.drawString("UID: " + Profile.UserHash.get(), x + 38f, y + 57, Color.black.getRGB());

        // Rows start at offset 40 and step by 18. Row i puts its text and icon at y + 80 + 18i,
        // and mouseClicked uses the same numbers.
        int offset = 40;
        for(CategoryType category : CategoryType.values()) {
            if(selectedCategory == category) {
                // For row 0 this gives y + 77.5, and the rounded box is drawn one unit lower with
                // height 14.
                highlightY = 10 + (y) + 30 + (offset) - 2.5f;
                RenderUtil.drawRoundR(x, highlightY + 1, 100f, 14, 4f, new Color(255, 255, 255, 180).getRGB());
            }
            Fonts.GREYCLIFF.drawString(category.getDisplayName(), x + 28f, y + 10 + (30) + (offset), Color.black.getRGB());
            RenderUtil.drawImage(new ResourceLocation("slashware/category/" + category.name().toLowerCase() + ".png"), x + 10, 10 + (y) + 30 + (offset), 12, 12, Color.black, 210f);
            offset += 18;
        }


        // Modules stay in the manager's order, and their positions in this list decide their
        // columns below.
        List<ElementModule> shown = modules.stream().filter(element -> element.module.category == selectedCategory).toList();

        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        float scissorRight = x + width;
        float scissorBottom = (y + (float) height);
        float factor = (float) mc.getMainWindow().getGuiScaleFactor();
        // glScissor takes window pixels with the origin at the bottom left, so the bottom edge is
        // flipped against the scaled height. With factor 2, scaled height 270 and a panel bottom
        // at 220, the scissor y is (270 - 220) * 2 = 100.
        GL11.glScissor((int) (x * factor), (int) ((mc.getMainWindow().getScaledHeight() - scissorBottom) * factor), (int) ((scissorRight - x) * factor), (int) ((scissorBottom - y) * factor));
        // modules are laid out in two columns: even indices on the left, odd on the right
        float offsetGui = 0;
        // Each element's position is found with indexOf in shown. Even positions go to the left
        // column.
        for (ElementModule component : shown.stream().filter(element -> shown.indexOf(element) % 2 == 0).toList()) {
            if(component.module.category == selectedCategory) {
                // The left column starts 110 units right of x, clear of the 100-wide sidebar.
                component.x = (x + 100f + 10f);
                // Each module sits 26 units below the one before it (20 tall plus a 6-unit gap),
                // plus any binding gap and the heights of opened children. Scroll shifts the whole
                // column.
                component.y = (y + 30 + offsetGui + scroll);
                component.width = 122.5f;
                component.height = 20;

                // In this column the binding gap is added before drawing; y is already set, so it
                // moves only the modules below.
                if(component.binding) {
                    offsetGui += component.height + 5;
                }

                component.draw(mouseX, mouseY);
                // With two closed modules and scroll 0, the second left module lands at y + 30 +
                // 26 = y + 56.
                offsetGui += 26;

                if(component.module.opened) {
                    for(Element child : component.component) {
                        // Children of an opened module add their heights, so the next module in
                        // this column starts below them.
                        offsetGui += child.height;
                    }
                }
            }
        }
        offsetGui = 0;
        for (ElementModule component : shown.stream().filter(element -> shown.indexOf(element) % 2 != 0).toList()) {
            if(component.module.category == selectedCategory) {
                // The right column starts at x + 242.5 (110 + 122.5 + 10) and ends at x + 365,
                // inside the 370 width.
                component.x = (x + 100f + 10f + 122.5f + 10f);
                component.y = (y + 30 + offsetGui + scroll);
                component.width = 122.5f;
                component.height = 20;

                component.draw(mouseX, mouseY);
                offsetGui += 26;


                // Here the binding gap is added after drawing. As in the left column, it moves
                // only the modules below this one.
                if(component.binding) {
                    offsetGui += component.height + 5;
                }

                if(component.module.opened) {
                    for(Element child : component.component) {
                        offsetGui += child.height;
                    }
                }
            }
        }

        // Scissoring is turned off before popping, so drawing after the panel is not clipped to
        // the panel box.
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        GL11.glPopMatrix();
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        // The same 40 start and 18 step as draw, so each hit box lines up with its drawn row.
        int offset = 40;
        for(CategoryType category : CategoryType.values()) {
            // The hit box covers x to x + 100 and the same 15-unit band as the highlight row.
            // Choosing a category resets scroll to the top.
            if (mouseX > x && mouseX < (x + 100f) && mouseY > (10 + (y) + 30 + (offset) - 2.5f) && mouseY < (10 + (y) + 30 + (offset) + 12.5f)) {
                scroll = 0;
                selectedCategory = category;
            }
            offset += 18;
        }

        // The click goes to every module of the category selected now, including one just chosen
        // in the loop above. Those modules still hold the positions from the last frame in which
        // they were drawn. Modules scrolled outside the scissor box still receive the click.
        for(ElementModule component : modules) {
            if(component.module.category == selectedCategory) {
                component.mouseClicked(mouseX, mouseY, button);
            }
        }
        // The base Element handling runs only after all module elements have seen the click.
        super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
        // Only modules of the current category receive the release. Elements of a category left
        // since the press do not.
        for(ElementModule component : modules) {
            if(component.module.category == selectedCategory) {
                component.mouseReleased(mouseX, mouseY, button);
            }
        }
        super.mouseReleased(mouseX, mouseY, button);
    }

    @Override
    public void keypressed(int key) {
        // Key presses reach only the selected category's modules, in list order, before the base
        // handler runs.
        for(ElementModule component : modules) {
            if(component.module.category == selectedCategory) {
                component.keypressed(key);
            }
        }
        super.keypressed(key);
    }
}
