// Written from its caller (AiCloneEditViewModel): the AI-clone edit screen's intent type; no subclass is dispatched yet.
package aicloneedit;

import com.next.base.ui.framework.Placeholder;

public abstract class AiCloneEditAction extends Placeholder {
}
