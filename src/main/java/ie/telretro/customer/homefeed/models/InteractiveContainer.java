/*
 * Home feed cell that the repository's snapshot parser builds when a cell's type is "interactive".
 * It extends EmptyContainer with a value of title, subtitle and up to three buttons. Each button
 * pairs its look, a ButtonValue, with a raw interactions map.
 */
package ie.telretro.customer.homefeed.models;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.common.LabelView;

import java.util.Map;

public class InteractiveContainer extends EmptyContainer {
    private InteractiveValue value;

    public InteractiveContainer() {
        super();
    }

    public InteractiveValue getValue() {
        return value;
    }
    @SuppressWarnings("unused")
    public static class InteractiveValue {
        private LabelView title;
        private LabelView subtitle;
        /**
         * Each of the three buttons is null when the cell data lacks it, so callers must check
         * every one before reading its value or interactions.
         */
        private ButtonContainer button1;
        private ButtonContainer button2;
        private ButtonContainer button3;

        public InteractiveValue() {
        }

        public LabelView getTitle() {
            return title;
        }

        public LabelView getSubtitle() {
            return subtitle;
        }

        public ButtonContainer getButton1() {
            return button1;
        }

        public ButtonContainer getButton2() {
            return button2;
        }

        public ButtonContainer getButton3() {
            return button3;
        }

        /**
         * Keeps interactions as a raw String-to-Object map, so nested entries arrive as the
         * mapper's generic maps, lists and primitives rather than typed objects.
         */
        public static class ButtonContainer {
            ButtonValue value;
            Map<String, Object> interactions;


            public ButtonContainer() {}

            public ButtonValue getValue() {
                return value;
            }

            public Map<String, Object> getInteractions() {
                return interactions;
            }
        }
    }
}
