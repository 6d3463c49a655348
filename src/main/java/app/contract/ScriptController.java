/*
 * Controls scripts: bind an executor and config, load a script by name, set items and visibility,
 * query isRunning, and destroy.
 */
package app.contract;

import app.script.ScriptConfig;

import com.next.feature.main.script.ScriptActionExecutor;

import java.util.ArrayList;

public interface ScriptController {
   void bindScript(ScriptActionExecutor scriptBinder, ScriptConfig config);

   void setItems(ArrayList items);

   void setVisible(boolean visible);

   void destroy();

   boolean isRunning();

   void loadScript(String scriptName);
}
