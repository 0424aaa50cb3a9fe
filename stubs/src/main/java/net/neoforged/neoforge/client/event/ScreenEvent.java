// Stand-in for NeoForge: a cancelled mouse event is taken.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/**
 * Unlike NeoForge's ScreenEvent, this holds no screen, and the mouse data sits here rather than on
 * a mouse-input subclass.
 */
public abstract class ScreenEvent extends Event implements ICancellableEvent {
    private final double mouseX;
    private final double mouseY;
    private final int button;

    protected ScreenEvent(double mouseX, double mouseY, int button) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        this.button = button;
    }

    public double getMouseX() {
        return mouseX;
    }

    public double getMouseY() {
        return mouseY;
    }

    public int getButton() {
        return button;
    }

    /**
     * Only a holder here, not an event as in NeoForge.
     */
    public static class MouseButtonPressed {
        public static class Pre extends ScreenEvent {
            public Pre(double mouseX, double mouseY, int button) {
                super(mouseX, mouseY, button);
            }
        }
    }

    public static class MouseButtonReleased {
        public static class Pre extends ScreenEvent {
            public Pre(double mouseX, double mouseY, int button) {
                super(mouseX, mouseY, button);
            }
        }
    }

    public static class MouseDragged {
        public static class Pre extends ScreenEvent {
            private final double dragX;
            private final double dragY;

            public Pre(double mouseX, double mouseY, int button, double dragX, double dragY) {
                super(mouseX, mouseY, button);
                this.dragX = dragX;
                this.dragY = dragY;
            }

            public int getMouseButton() {
                return getButton();
            }

            public double getDragX() {
                return dragX;
            }

            public double getDragY() {
                return dragY;
            }
        }
    }
}
