/*
 * Abstract activity base that adds nothing to Placeholder.
 */
package app.ui.activity;

public abstract class BaseComposeActivity extends com.next.base.ui.framework.Placeholder {

}
