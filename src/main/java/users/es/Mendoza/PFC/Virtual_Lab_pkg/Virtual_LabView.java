/*
 * Builds the windows of a simulation and keeps them in step with a Virtual_Lab model taken from
 * the Virtual_LabSimulation given to the constructor. The constructor links model and view and
 * registers both under the names "_simulation" and "_model". It then builds all elements on the
 * Swing event thread through createControl, createControl50 and createControl100, and registers
 * thirty variable names as listeners. propagateValues copies model fields out to those named
 * values, and read copies a changed value back into the model field. A per-variable flag, cleared
 * by blockVariable and set again by read and reset, decides whether propagateValues may overwrite
 * a value.
 */
package users.es.Mendoza.PFC.Virtual_Lab_pkg;

/**
 * This class is a collection of drawing objects. 
 */
class Virtual_LabView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View
{
    /**
     * Kept so that propagateValues can ask for the play and pause state on every push. It is
     * assigned once in the constructor, before anything else in this class uses it, and nothing
     * here reassigns it afterwards.
     */
    private Virtual_LabSimulation _simulation = null;
    /**
     * Model whose public fields read writes and propagateValues reads. It comes from casting
     * getModel(), so a simulation whose model is not a Virtual_Lab fails with ClassCastException
     * in the constructor, before the back-reference is set and before any element exists.
     */
    private Virtual_Lab _model = null;
    /**
     * The public element fields below stay null until createControl and its two continuations have
     * run. Each one is filled from getObject() cast to the type declared here, so changing an
     * element's control class in the creation code without changing the matching field type throws
     * ClassCastException at startup.
     */
    public java.awt.Component Tabla_de_gráficas2;
    public org.opensourcephysics.drawing2d.PlottingPanel2D Cantida_hidrogeno;
    /**
     * The element named Ca plots the model's CaPlot against t, not the variable Ca. Likewise Pr, T
     * and Vh are element names that happen to match variable names. The strings given to
     * addElement, not these Java fields, are what setProperty chains, getElement in reset and the
     * "parent" properties look up.
     */
    public org.opensourcephysics.displayejs.InteractiveTrace Ca;
    public org.opensourcephysics.drawing2d.PlottingPanel2D Produccion;
    public org.opensourcephysics.displayejs.InteractiveTrace Pr;
    public java.awt.Component Tabla_de_gráficas;
    public org.opensourcephysics.drawing2d.PlottingPanel2D Agua_consumida;
    public org.opensourcephysics.displayejs.InteractiveTrace Vh;
    public org.opensourcephysics.drawing2d.PlottingPanel2D Temperatura2;
    public org.opensourcephysics.displayejs.InteractiveTrace T;
    public java.awt.Component Tanque;
    public org.opensourcephysics.drawing2d.DrawingPanel2D Panel;
    /**
     * The three Tank elements take their level from model methods bound at creation. reset()
     * therefore restores only their geometry, profile and colours, and the fill level keeps
     * following the model. Moving or resizing a tank by hand is allowed because movable and
     * resizable are true, and reset moves it back.
     */
    public org.opensourcephysics.automaticcontrol.Tank Hidrogeno_Producido;
    public org.opensourcephysics.automaticcontrol.Tank Agua_consumida2;
    public org.opensourcephysics.automaticcontrol.Pipe tuberia;
    public org.opensourcephysics.automaticcontrol.Pipe tuberiasup;
    public org.opensourcephysics.drawing2d.ElementShape re1;
    public org.opensourcephysics.drawing2d.ElementShape re2;
    public org.opensourcephysics.drawing2d.ElementShape re3;
    public org.opensourcephysics.drawing2d.ElementShape re4a;
    public org.opensourcephysics.drawing2d.ElementShape re5bajo;
    public org.opensourcephysics.drawing2d.ElementShape re6bajo;
    public org.opensourcephysics.drawing2d.ElementShape entrada;
    public org.opensourcephysics.drawing2d.ElementShape entrada2;
    public org.opensourcephysics.drawing2d.ElementShape re4b;
    public org.opensourcephysics.drawing2d.ElementImage imagen;
    public org.opensourcephysics.drawing2d.ElementShape bombeo1;
    public org.opensourcephysics.automaticcontrol.Pump bomba;
    public org.opensourcephysics.drawing2d.ElementShape bombeo12;
    public org.opensourcephysics.drawing2d.ElementShape hidrogeno;
    public org.opensourcephysics.drawing2d.ElementShape hidrogeno2;
    public org.opensourcephysics.drawing2d.ElementImage tanqueA;
    public org.opensourcephysics.drawing2d.ElementImage tanqueA2;
    public org.opensourcephysics.drawing2d.ElementShape tub2;
    public org.opensourcephysics.drawing2d.ElementShape tub4;
    public org.opensourcephysics.drawing2d.ElementShape re5;
    public org.opensourcephysics.drawing2d.ElementShape Re6;
    public org.opensourcephysics.drawing2d.ElementShape tub3;
    public org.opensourcephysics.drawing2d.ElementShape tub5;
    public org.opensourcephysics.drawing2d.ElementShape escapeA;
    public org.opensourcephysics.drawing2d.ElementShape escapeB;
    public org.opensourcephysics.drawing2d.ElementShape escape;
    public org.opensourcephysics.drawing2d.ElementText Dep_Agua;
    public org.opensourcephysics.drawing2d.ElementShape ox;
    public org.opensourcephysics.drawing2d.ElementShape ox2;
    public org.opensourcephysics.automaticcontrol.Tank oxigeno_Producido;
    /**
     * The eight Valve fields form A and B pairs on the schematic, numbered 1 to 4. None of them
     * has a property bound to a model value in this class, so their look is fixed by the literal
     * properties set at creation and set again, with the same values, in reset.
     */
    public org.opensourcephysics.automaticcontrol.Valve v1A;
    public org.opensourcephysics.automaticcontrol.Valve v1B;
    public org.opensourcephysics.automaticcontrol.Valve v2A;
    public org.opensourcephysics.automaticcontrol.Valve v2B;
    public org.opensourcephysics.automaticcontrol.Valve v3A;
    public org.opensourcephysics.automaticcontrol.Valve v3B;
    public org.opensourcephysics.automaticcontrol.Valve v4A;
    public org.opensourcephysics.automaticcontrol.Valve v4B;
    public org.opensourcephysics.drawing2d.ElementText out_prod;
    public org.opensourcephysics.drawing2d.ElementText out_waste;
    public org.opensourcephysics.drawing2d.ElementText Stack;
    public org.opensourcephysics.drawing2d.ElementText Bomba;
    public org.opensourcephysics.drawing2d.ElementText TanqueH;
    public org.opensourcephysics.drawing2d.ElementText TanqueO;
    public org.opensourcephysics.drawing2d.ElementText NivelH20;
    public org.opensourcephysics.drawing2d.ElementText Nivel_H;
    public org.opensourcephysics.drawing2d.ElementText Nivel_O;
    public org.opensourcephysics.drawing2d.ElementText Pot;
    public org.opensourcephysics.drawing2d.ElementText PSA;
    public org.opensourcephysics.drawing2d.ElementText TA;
    public org.opensourcephysics.drawing2d.ElementText TB;
    public org.opensourcephysics.drawing2d.ElementImage imagen2;
    public org.opensourcephysics.drawing2d.ElementShape LED1;
    public org.opensourcephysics.drawing2d.ElementShape LED2;
    public org.opensourcephysics.drawing2d.ElementShape LED3;
    public org.opensourcephysics.drawing2d.ElementText subindice;
    public org.opensourcephysics.drawing2d.ElementText subindice2;
    public org.opensourcephysics.drawing2d.ElementShape alerta;
    public org.opensourcephysics.drawing2d.ElementImage nube;
    public org.opensourcephysics.drawing2d.ElementText Presion;
    public org.opensourcephysics.drawing2d.ElementText t1A;
    public org.opensourcephysics.drawing2d.ElementText t1B;
    public org.opensourcephysics.drawing2d.ElementText t2A;
    public org.opensourcephysics.drawing2d.ElementText t2B;
    public org.opensourcephysics.drawing2d.ElementImage nube2;
    public org.opensourcephysics.drawing2d.ElementText t3A;
    public org.opensourcephysics.drawing2d.ElementText t3B;
    public org.opensourcephysics.drawing2d.ElementText t4A;
    public org.opensourcephysics.drawing2d.ElementText t4B;
    public org.opensourcephysics.drawing2d.ElementShape aliment1;
    public org.opensourcephysics.drawing2d.ElementShape aliment2;
    public org.opensourcephysics.automaticcontrol.Valve valvula;
    public org.opensourcephysics.drawing2d.ElementShape exh1;
    public org.opensourcephysics.drawing2d.ElementShape exh2;
    public org.opensourcephysics.drawing2d.ElementImage imagen01;
    public javax.swing.JPanel panel;
    public org.colos.ejs.library.control.swing.JSliderDouble Prod;
    public org.colos.ejs.library.control.swing.JSliderDouble I;
    /**
     * Progress bar bound to the variable Ncell rather than to a value of its own. It therefore
     * shows whatever the model holds in Ncell after each propagateValues pass, and it has no
     * action, so it never writes back to the model.
     */
    public org.colos.ejs.library.control.swing.JProgressBarDouble barra;
    public javax.swing.JPanel panel_botones;
    /**
     * Two-state button whose state is tied to "_isPaused", the value pushed without any flag at
     * the top of propagateValues. Its two actions call model methods rather than methods of this
     * class.
     */
    public javax.swing.JButton botonDosEstados;
    public javax.swing.JButton valvula2;
    public javax.swing.JButton reset;

    // Constructor: create the view and the drawing 
    public Virtual_LabView (Virtual_LabSimulation _simulation, String _name, java.awt.Frame _frame)
    {
        // Runs the base setup with the simulation, name and frame before any field of this class
        // is set. The steps that follow depend on their order: the model must know its view, and
        // the names "_simulation" and "_model" must be registered, before any element property or
        // action string refers to them.
        super (_simulation, _name, _frame);
        this._simulation = _simulation;
        this._model = (Virtual_Lab) _simulation.getModel();
        // Gives the model a back-reference to this view before _resetModel, initialize and the
        // first update run, so any model code called from them already finds this view assigned.
        _model._view=this;
        // Registers the two objects under the exact names that every action string and every
        // "%_model.…%" property below begins with. Renaming a target here without renaming those
        // prefixes would leave all of those bindings referring to a name that is no longer
        // registered.
        addTarget ("_simulation", _simulation);
        addTarget ("_model", _model);
        // Resets the model's fields before initialize() and the first update(), so the values
        // first pushed into the view come from a freshly reset model and not from any state the
        // model held before this view existed.
        _model._resetModel();
        initialize();
        // Turned off here and turned back on only after the second update(), so both update()
        // calls made during construction, including the first one made before any element exists,
        // run with this setting off.
        setUpdateSimulation(false);     
        try {
            // System.getProperty returns null when jnlp.codebase is not set, and new URL(null)
            // then throws MalformedURLException. The empty catch swallows that and any other
            // exception, so the user codebase is simply left unset in that case and construction
            // carries on.
            setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
        } catch (Exception ignore) {}
        // This first update() runs before createControl, so at this point no element of this view
        // has been added yet; it happens with the updating setting off.
        update();
        
        // Create the visual component
        if (javax.swing.SwingUtilities.isEventDispatchThread()) {
           createControl();
        } else {
           try {
              // From any other thread, invokeAndWait blocks the constructor until createControl
              // has finished, so the element fields are filled before addElementsMenuEntries, the
              // second update and the listener registration below run.
              javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
               public void run() {
                 createControl();
               }
              });
           } catch (java.lang.reflect.InvocationTargetException ignored) {
              ignored.printStackTrace();
           } catch (java.lang.InterruptedException ignored) {
              ignored.printStackTrace();
           }
        }
        
        /** Add menu entries for the elements */ 
        addElementsMenuEntries();
        // Second update(), now with all elements present. It still runs before
        // setUpdateSimulation(true), so it too runs with that setting off.
        update();
        setUpdateSimulation(true);
        // Registers the thirty names handled by read, propagateValues, blockVariable and reset, in
        // the same order as the branches there. A new model variable must be added in each of
        // those places and given its own flag field; leaving one out means its changes either do
        // not reach the model or are not pushed to the view.
        addListener ("I");
        addListener ("t");
        addListener ("dt");
        addListener ("Cp");
        addListener ("m");
        addListener ("Ncell");
        addListener ("T");
        addListener ("Pr");
        addListener ("Nfa");
        addListener ("R");
        addListener ("Ca");
        addListener ("ph");
        addListener ("Vh");
        addListener ("valvle");
        addListener ("CaPlot");
        addListener ("Nteocel");
        addListener ("Prd");
        addListener ("Tserv");
        addListener ("w");
        addListener ("tciclo");
        addListener ("x");
        addListener ("level");
        addListener ("aux");
        addListener ("Pmodif");
        addListener ("Pot");
        addListener ("CaOx");
        addListener ("color1");
        addListener ("color2");
        addListener ("color3");
        addListener ("z");
    }
    
    /**
     * The no-argument read does nothing. Model fields change through read(String), one variable
     * name per call.
     */
    @Override
    public void read() {
    }
    /** 
     * Reads new values for variables
     * @param _variable the variable to be updated
     */
    @Override
    public void read (String _variable) {
        // Each branch is a separate if rather than else-if, so every call compares the name
        // against all thirty strings. A name that matches none, null included since
        // "I".equals(null) is false, changes nothing. A matching branch copies the view value into
        // the model field and sets its flag back to true, undoing an earlier blockVariable so
        // propagateValues resumes pushing that variable.
        if ("I".equals(_variable)) {
              _model.I = getDouble("I");
              __I_canBeChanged__=true;
        }
        // For example, read("t") assigns getDouble("t") to _model.t and sets the t flag true,
        // leaving the other twenty-nine fields and flags untouched.
        if ("t".equals(_variable)) {
              _model.t = getDouble("t");
              __t_canBeChanged__=true;
        }
        if ("dt".equals(_variable)) {
              _model.dt = getDouble("dt");
              __dt_canBeChanged__=true;
        }
        if ("Cp".equals(_variable)) {
              _model.Cp = getDouble("Cp");
              __Cp_canBeChanged__=true;
        }
        if ("m".equals(_variable)) {
              _model.m = getDouble("m");
              __m_canBeChanged__=true;
        }
        if ("Ncell".equals(_variable)) {
              _model.Ncell = getDouble("Ncell");
              __Ncell_canBeChanged__=true;
        }
        if ("T".equals(_variable)) {
              _model.T = getDouble("T");
              __T_canBeChanged__=true;
        }
        if ("Pr".equals(_variable)) {
              _model.Pr = getDouble("Pr");
              __Pr_canBeChanged__=true;
        }
        if ("Nfa".equals(_variable)) {
              _model.Nfa = getDouble("Nfa");
              __Nfa_canBeChanged__=true;
        }
        if ("R".equals(_variable)) {
              _model.R = getDouble("R");
              __R_canBeChanged__=true;
        }
        if ("Ca".equals(_variable)) {
              _model.Ca = getDouble("Ca");
              __Ca_canBeChanged__=true;
        }
        if ("ph".equals(_variable)) {
              _model.ph = getDouble("ph");
              __ph_canBeChanged__=true;
        }
        if ("Vh".equals(_variable)) {
              _model.Vh = getDouble("Vh");
              __Vh_canBeChanged__=true;
        }
        if ("valvle".equals(_variable)) {
              _model.valvle = getDouble("valvle");
              __valvle_canBeChanged__=true;
        }
        if ("CaPlot".equals(_variable)) {
              _model.CaPlot = getDouble("CaPlot");
              __CaPlot_canBeChanged__=true;
        }
        if ("Nteocel".equals(_variable)) {
              _model.Nteocel = getDouble("Nteocel");
              __Nteocel_canBeChanged__=true;
        }
        if ("Prd".equals(_variable)) {
              _model.Prd = getDouble("Prd");
              __Prd_canBeChanged__=true;
        }
        if ("Tserv".equals(_variable)) {
              _model.Tserv = getDouble("Tserv");
              __Tserv_canBeChanged__=true;
        }
        if ("w".equals(_variable)) {
              _model.w = getDouble("w");
              __w_canBeChanged__=true;
        }
        if ("tciclo".equals(_variable)) {
              _model.tciclo = getDouble("tciclo");
              __tciclo_canBeChanged__=true;
        }
        if ("x".equals(_variable)) {
              _model.x = getDouble("x");
              __x_canBeChanged__=true;
        }
        if ("level".equals(_variable)) {
              _model.level = getDouble("level");
              __level_canBeChanged__=true;
        }
        if ("aux".equals(_variable)) {
              _model.aux = getDouble("aux");
              __aux_canBeChanged__=true;
        }
        if ("Pmodif".equals(_variable)) {
              _model.Pmodif = getDouble("Pmodif");
              __Pmodif_canBeChanged__=true;
        }
        if ("Pot".equals(_variable)) {
              _model.Pot = getDouble("Pot");
              __Pot_canBeChanged__=true;
        }
        if ("CaOx".equals(_variable)) {
              _model.CaOx = getDouble("CaOx");
              __CaOx_canBeChanged__=true;
        }
        // color1, color2 and color3 are read with getObject rather than getDouble, so their model
        // fields receive whatever object the view holds under those names. The LED elements name
        // these variables in their fillColor property.
        if ("color1".equals(_variable)) {
              _model.color1 = getObject("color1");
              __color1_canBeChanged__=true;
        }
        if ("color2".equals(_variable)) {
              _model.color2 = getObject("color2");
              __color2_canBeChanged__=true;
        }
        if ("color3".equals(_variable)) {
              _model.color3 = getObject("color3");
              __color3_canBeChanged__=true;
        }
        if ("z".equals(_variable)) {
              _model.z = getDouble("z");
              __z_canBeChanged__=true;
        }
    }
    /**
     * One flag per listened variable, all starting true. While a flag is false, propagateValues
     * skips that variable, so the value held by the view is not overwritten by the model.
     * blockVariable clears a flag; read for the same name, or reset, sets it true again.
     */
    private boolean __I_canBeChanged__ = true;
    private boolean __t_canBeChanged__ = true;
    private boolean __dt_canBeChanged__ = true;
    private boolean __Cp_canBeChanged__ = true;
    private boolean __m_canBeChanged__ = true;
    private boolean __Ncell_canBeChanged__ = true;
    private boolean __T_canBeChanged__ = true;
    private boolean __Pr_canBeChanged__ = true;
    private boolean __Nfa_canBeChanged__ = true;
    private boolean __R_canBeChanged__ = true;
    private boolean __Ca_canBeChanged__ = true;
    private boolean __ph_canBeChanged__ = true;
    private boolean __Vh_canBeChanged__ = true;
    private boolean __valvle_canBeChanged__ = true;
    private boolean __CaPlot_canBeChanged__ = true;
    private boolean __Nteocel_canBeChanged__ = true;
    private boolean __Prd_canBeChanged__ = true;
    private boolean __Tserv_canBeChanged__ = true;
    private boolean __w_canBeChanged__ = true;
    private boolean __tciclo_canBeChanged__ = true;
    private boolean __x_canBeChanged__ = true;
    private boolean __level_canBeChanged__ = true;
    private boolean __aux_canBeChanged__ = true;
    private boolean __Pmodif_canBeChanged__ = true;
    private boolean __Pot_canBeChanged__ = true;
    private boolean __CaOx_canBeChanged__ = true;
    private boolean __color1_canBeChanged__ = true;
    private boolean __color2_canBeChanged__ = true;
    private boolean __color3_canBeChanged__ = true;
    private boolean __z_canBeChanged__ = true;

    // propagate model values to the view
    @Override
    public void propagateValues() {
        // The play and pause states are pushed on every call without any flag, so the two-state
        // button bound to "_isPaused" always follows the simulation's state, whatever
        // blockVariable has been called with.
        setValue ("_isPlaying", _simulation.isPlaying());
        setValue ("_isPaused", _simulation.isPaused());
    // Each remaining line pushes one model field under its listened name and is skipped while the
    // flag is false. For example, after blockVariable("I") the view's "I" value stays as it is,
    // whatever _model.I holds, until read("I") or reset() sets the flag true again.
    if (__I_canBeChanged__) setValue ("I", _model.I);
    if (__t_canBeChanged__) setValue ("t", _model.t);
    if (__dt_canBeChanged__) setValue ("dt", _model.dt);
    if (__Cp_canBeChanged__) setValue ("Cp", _model.Cp);
    if (__m_canBeChanged__) setValue ("m", _model.m);
    if (__Ncell_canBeChanged__) setValue ("Ncell", _model.Ncell);
    if (__T_canBeChanged__) setValue ("T", _model.T);
    if (__Pr_canBeChanged__) setValue ("Pr", _model.Pr);
    if (__Nfa_canBeChanged__) setValue ("Nfa", _model.Nfa);
    if (__R_canBeChanged__) setValue ("R", _model.R);
    if (__Ca_canBeChanged__) setValue ("Ca", _model.Ca);
    if (__ph_canBeChanged__) setValue ("ph", _model.ph);
    if (__Vh_canBeChanged__) setValue ("Vh", _model.Vh);
    if (__valvle_canBeChanged__) setValue ("valvle", _model.valvle);
    if (__CaPlot_canBeChanged__) setValue ("CaPlot", _model.CaPlot);
    if (__Nteocel_canBeChanged__) setValue ("Nteocel", _model.Nteocel);
    if (__Prd_canBeChanged__) setValue ("Prd", _model.Prd);
    if (__Tserv_canBeChanged__) setValue ("Tserv", _model.Tserv);
    if (__w_canBeChanged__) setValue ("w", _model.w);
    if (__tciclo_canBeChanged__) setValue ("tciclo", _model.tciclo);
    if (__x_canBeChanged__) setValue ("x", _model.x);
    if (__level_canBeChanged__) setValue ("level", _model.level);
    if (__aux_canBeChanged__) setValue ("aux", _model.aux);
    if (__Pmodif_canBeChanged__) setValue ("Pmodif", _model.Pmodif);
    if (__Pot_canBeChanged__) setValue ("Pot", _model.Pot);
    if (__CaOx_canBeChanged__) setValue ("CaOx", _model.CaOx);
    // The three color values are passed as objects, matching the getObject reads for the same
    // names in read.
    if (__color1_canBeChanged__) setValue ("color1", _model.color1);
    if (__color2_canBeChanged__) setValue ("color2", _model.color2);
    if (__color3_canBeChanged__) setValue ("color3", _model.color3);
    if (__z_canBeChanged__) setValue ("z", _model.z);
    }
  
    /**
     * Clears the flag of the named variable so that propagateValues stops pushing it. Names that
     * match none of the thirty, and null, change nothing; blocking an already blocked name only
     * assigns false again. The flag then stays false until read for that name or reset sets it
     * true.
     */
    @Override
    public void blockVariable(String name) {
    if ("I".equals(name)) __I_canBeChanged__ = false;
    if ("t".equals(name)) __t_canBeChanged__ = false;
    if ("dt".equals(name)) __dt_canBeChanged__ = false;
    if ("Cp".equals(name)) __Cp_canBeChanged__ = false;
    if ("m".equals(name)) __m_canBeChanged__ = false;
    if ("Ncell".equals(name)) __Ncell_canBeChanged__ = false;
    if ("T".equals(name)) __T_canBeChanged__ = false;
    if ("Pr".equals(name)) __Pr_canBeChanged__ = false;
    if ("Nfa".equals(name)) __Nfa_canBeChanged__ = false;
    if ("R".equals(name)) __R_canBeChanged__ = false;
    if ("Ca".equals(name)) __Ca_canBeChanged__ = false;
    if ("ph".equals(name)) __ph_canBeChanged__ = false;
    if ("Vh".equals(name)) __Vh_canBeChanged__ = false;
    if ("valvle".equals(name)) __valvle_canBeChanged__ = false;
    if ("CaPlot".equals(name)) __CaPlot_canBeChanged__ = false;
    if ("Nteocel".equals(name)) __Nteocel_canBeChanged__ = false;
    if ("Prd".equals(name)) __Prd_canBeChanged__ = false;
    if ("Tserv".equals(name)) __Tserv_canBeChanged__ = false;
    if ("w".equals(name)) __w_canBeChanged__ = false;
    if ("tciclo".equals(name)) __tciclo_canBeChanged__ = false;
    if ("x".equals(name)) __x_canBeChanged__ = false;
    if ("level".equals(name)) __level_canBeChanged__ = false;
    if ("aux".equals(name)) __aux_canBeChanged__ = false;
    if ("Pmodif".equals(name)) __Pmodif_canBeChanged__ = false;
    if ("Pot".equals(name)) __Pot_canBeChanged__ = false;
    if ("CaOx".equals(name)) __CaOx_canBeChanged__ = false;
    if ("color1".equals(name)) __color1_canBeChanged__ = false;
    if ("color2".equals(name)) __color2_canBeChanged__ = false;
    if ("color3".equals(name)) __color3_canBeChanged__ = false;
    if ("z".equals(name)) __z_canBeChanged__ = false;

    }
  

    // Create the visual component
    private void createControl () {
        // An invisible 100 by 100 frame, added under its own name before every other element. It
        // sets waitForReset like the visible frames, but no element in this class names it as
        // parent, so it holds nothing.
        addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_"). 
            setProperty("waitForReset", "true").
            setProperty("visible", "false").
            setProperty("background", "green").
            setProperty("size", "100,100");
        // First visible window, titled Scope 1, placed at the screen origin and 620 by 330 pixels;
        // it is the only frame that sets "exit". Its border layout lets the two plotting panels
        // dock at west and east. Every element in this class also sets "_ejs_SecondAction_" to the
        // same updateAfterModelAction() string.
        Tabla_de_gráficas2 = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "Tabla_de_gráficas2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("exit", "true").
            setProperty("waitForReset", "true").
            setProperty("title", "Scope 1").
            setProperty("layout", "border").
            setProperty("visible", "true").
            setProperty("location", "0,0").
            setProperty("size", "620,330").getObject();
        // Plot docked west in Scope 1 with both axes autoscaled, so its range follows the points
        // of its single trace. The title strings, including the $ and brace markup, are passed
        // exactly as written and set again in reset.
        Cantida_hidrogeno = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "Cantida_hidrogeno"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("position", "west").
            setProperty("parent", "Tabla_de_gráficas2").
            setProperty("autoscaleX", "true").
            setProperty("autoscaleY", "true").
            setProperty("title", "{$H_2} produced").
            setProperty("titleX", "t (s)").
            setProperty("titleY", "$m^3").getObject();
        // Trace attached to Cantida_hidrogeno by that element's name. Its x and y properties name
        // the variables t and CaPlot, so the points it draws come from those two values; connected
        // and norepeat are set true here as on all four traces.
        Ca = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "Ca"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Cantida_hidrogeno").
            setProperty("x", "t").
            setProperty("y", "CaPlot").
            setProperty("norepeat", "true").
            setProperty("connected", "true").getObject();
        // Second plot of Scope 1, docked east with the same autoscaling as Cantida_hidrogeno. Its
        // x-axis title has a leading space, " t(s)", and reset restores that same string.
        Produccion = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "Produccion"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("position", "east").
            setProperty("parent", "Tabla_de_gráficas2").
            setProperty("autoscaleX", "true").
            setProperty("autoscaleY", "true").
            setProperty("title", "Production rate").
            setProperty("titleX", " t(s)").
            setProperty("titleY", "N{$m^3}/h").getObject();
        // Plots the model's Pr against t inside Produccion. The trace shares its name with that
        // variable but is a separate element; the value is reached through the listened name "Pr".
        Pr = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "Pr"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Produccion").
            setProperty("x", "t").
            setProperty("y", "Pr").
            setProperty("norepeat", "true").
            setProperty("connected", "true").getObject();
        // Scope 2 window placed at y 375. With Scope 1 spanning y 0 to 330 this leaves a 45-pixel
        // gap between them, and at 305 pixels high it ends at y 680. Unlike Scope 1 it does not
        // set "exit".
        Tabla_de_gráficas = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "Tabla_de_gráficas"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("waitForReset", "true").
            setProperty("title", "Scope 2").
            setProperty("layout", "border").
            setProperty("visible", "true").
            setProperty("location", "0,375").
            setProperty("size", "620,305").getObject();
        // Docked east in Scope 2 with both axes autoscaled and a y-axis titled "Liter"; it holds
        // only the Vh trace.
        Agua_consumida = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "Agua_consumida"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("position", "east").
            setProperty("parent", "Tabla_de_gráficas").
            setProperty("autoscaleX", "true").
            setProperty("autoscaleY", "true").
            setProperty("title", "Water consumption").
            setProperty("titleX", "t (s)").
            setProperty("titleY", "Liter").getObject();
        // The y value is bound to _model._method_for_Vh_y() rather than to a variable name, so
        // what is plotted is computed by the model. The variable Vh itself is exchanged only
        // through read and propagateValues, not drawn directly by this trace.
        Vh = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "Vh"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Agua_consumida").
            setProperty("x", "t").
            setProperty("y", "%_model._method_for_Vh_y()%").
            setProperty("norepeat", "true").
            setProperty("connected", "true").getObject();
        // The only plot with autoscaleY false. No y minimum or maximum is set for it here or in
        // reset, so nothing in this class fixes its vertical range.
        Temperatura2 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "Temperatura2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("position", "west").
            setProperty("parent", "Tabla_de_gráficas").
            setProperty("autoscaleX", "true").
            setProperty("autoscaleY", "false").
            setProperty("title", "Service {$T^a}").
            setProperty("titleX", "t (s)").
            setProperty("titleY", "K").getObject();
        // Plots the model's T against t inside Temperatura2, connected and with norepeat set, like
        // the other three traces.
        T = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "T"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Temperatura2").
            setProperty("x", "t").
            setProperty("y", "T").
            setProperty("norepeat", "true").
            setProperty("connected", "true").getObject();
        // Main schematic window, 700 by 685 pixels at x 613, y 5. Since Scope 1 and Scope 2 end at
        // x 620, it overlaps them by 7 pixels horizontally. Its border layout holds the drawing at
        // center, the slider panel at north and the button panel at south.
        Tanque = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "Tanque"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("waitForReset", "true").
            setProperty("title", "Electrolyser scheme").
            setProperty("layout", "border").
            setProperty("visible", "true").
            setProperty("location", "613,5").
            setProperty("size", "700,685").getObject();
        // Drawing area with autoscaling off and fixed world limits of -1.25 to 1.25 on both axes,
        // so every x, y and size given to the shapes, tanks, pipes, valves, texts and images below
        // is in those units. TRmessage is bound to a model method, so that text is produced by the
        // model.
        Panel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(), "Panel"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("position", "center").
            setProperty("parent", "Tanque").
            setProperty("autoscaleX", "false").
            setProperty("autoscaleY", "false").
            setProperty("minimumX", "-1.25").
            setProperty("maximumX", "1.25").
            setProperty("minimumY", "-1.25").
            setProperty("maximumY", "1.25").
            setProperty("TRmessage", "%_model._method_for_Panel_TRmessage()%").
            setProperty("background", "LIGHTGRAY").getObject();
        // Tank whose level comes from a model method. Position and size are fixed numbers in world
        // units, and the profile is passed as the text of a four-element double array;
        // closedOnTop, movable and resizable are all true, with a RED fill.
        Hidrogeno_Producido = (org.opensourcephysics.automaticcontrol.Tank) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlTank(), "Hidrogeno_Producido"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("level", "%_model._method_for_Hidrogeno_Producido_level()%").
            setProperty("x", "-0.5").
            setProperty("y", "-0.24").
            setProperty("height", "0.9").
            setProperty("width", "0.2").
            setProperty("profile", "new double[]{1.0,0.25,0.25,0.25}").
            setProperty("movable", "true").
            setProperty("resizable", "true").
            setProperty("closedOnTop", "true").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED").getObject();
        // Tank at x 0.45, y -0.65, only 0.21 high against the 0.9 of the two other tanks. Like
        // them its level is bound to a model method, but it sets no profile and no closedOnTop,
        // and its fill is CYAN.
        Agua_consumida2 = (org.opensourcephysics.automaticcontrol.Tank) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlTank(), "Agua_consumida2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("level", "%_model._method_for_Agua_consumida2_level()%").
            setProperty("x", "0.45").
            setProperty("y", "-0.65").
            setProperty("height", "0.21").
            setProperty("width", "0.2").
            setProperty("movable", "true").
            setProperty("resizable", "true").
            setProperty("fillColor", "CYAN").getObject();
        // Pipe whose filled state is bound to a model method, so its fill follows the model. It
        // sets both y and the separate positionx and positiony properties, plus sizex 0.8; its
        // colours, enabled flags and width are literals restored by reset.
        tuberia = (org.opensourcephysics.automaticcontrol.Pipe) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlPipe(), "tuberia"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("y", "-0.203").
            setProperty("positionx", "0.19").
            setProperty("positiony", "0.09").
            setProperty("sizex", "0.8").
            setProperty("enabled", "true").
            setProperty("enabledSecondary", "true").
            setProperty("secondaryColor", "DARKGRAY").
            setProperty("color", "RED").
            setProperty("width", "-0.025").
            setProperty("filled", "%_model._method_for_tuberia_filled()%").getObject();
        // Second pipe, sizex 1.35 and sizey 0.1, at positiony 1.02, with filled likewise bound to
        // a model method. Unlike tuberia it sets sizey and leaves y unset.
        tuberiasup = (org.opensourcephysics.automaticcontrol.Pipe) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlPipe(), "tuberiasup"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("positionx", "-0.04").
            setProperty("positiony", "1.02").
            setProperty("sizex", "1.35").
            setProperty("sizey", "0.1").
            setProperty("enabled", "true").
            setProperty("enabledSecondary", "true").
            setProperty("secondaryColor", "DARKGRAY").
            setProperty("color", "RED").
            setProperty("width", "-0.025").
            setProperty("filled", "%_model._method_for_tuberiasup_filled()%").getObject();
        // Small bar whose drawingFill is bound to a model method, so whether it is drawn filled
        // follows the model. With y 1.145 and sizeY 0.07 its extent reaches at most 1.215, which
        // is still inside the 1.25 limit of Panel.
        re1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "re1"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.64").
            setProperty("y", "1.145").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.07").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0").
            setProperty("drawingFill", "%_model._method_for_re1_drawingFill()%").getObject();
        // The orange bars use the RGB text "255,128,0" for fillColor and each binds drawingFill to
        // a model method of its own name. re1 to re6bajo, re4b, re5, Re6 and the three escape
        // shapes all follow this pattern, so each can be switched independently by the model.
        re2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "re2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.395").
            setProperty("y", "1.17").
            setProperty("sizeX", "0.465").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0").
            setProperty("drawingFill", "%_model._method_for_re2_drawingFill()%").getObject();
        // The tallest orange bar, sizeY 0.318 at y 1.022, standing at x 0.15, the same x as the
        // escape bar further down.
        re3 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "re3"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.15").
            setProperty("y", "1.022").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.318").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0").
            setProperty("drawingFill", "%_model._method_for_re3_drawingFill()%").getObject();
        // re4a and re4b lie on y 0.875, the same height as the valves v3A and v3B, with widths
        // 0.12 and 0.11.
        re4a = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "re4a"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.08").
            setProperty("y", "0.875").
            setProperty("sizeX", "0.12").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0").
            setProperty("drawingFill", "%_model._method_for_re4a_drawingFill()%").getObject();
        // re5bajo and re6bajo are vertical bars at y 0.23 whose x values, 0.03 and 0.265, are
        // 0.235 apart, close to the 0.23 spacing of re5 and Re6 at y 0.775.
        re5bajo = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "re5bajo"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.03").
            setProperty("y", "0.23").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.15").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0").
            setProperty("drawingFill", "%_model._method_for_re5bajo_drawingFill()%").getObject();
        re6bajo = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "re6bajo"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.265").
            setProperty("y", "0.23").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.15").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0").
            setProperty("drawingFill", "%_model._method_for_re6bajo_drawingFill()%").getObject();
        // entrada and entrada2 follow the same pattern as the orange bars but use RED as fill
        // colour; their drawingFill also comes from model methods of their own names.
        entrada = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "entrada"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.05").
            setProperty("y", "-0.11").
            setProperty("sizeX", "0.17").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED").
            setProperty("drawingFill", "%_model._method_for_entrada_drawingFill()%").getObject();
        // entrada2 has sizeY 0.0195 rather than the 0.02 used by the other horizontal bars, and
        // reset restores that same value.
        entrada2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "entrada2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.3").
            setProperty("y", "1.02").
            setProperty("sizeX", "0.08").
            setProperty("sizeY", "0.0195").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED").
            setProperty("drawingFill", "%_model._method_for_entrada2_drawingFill()%").getObject();
        re4b = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "re4b"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.215").
            setProperty("y", "0.875").
            setProperty("sizeX", "0.11").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0").
            setProperty("drawingFill", "%_model._method_for_re4b_drawingFill()%").getObject();
        // Image drawn from the relative path ./stack.jpg in a 0.3 by 0.3 area at x -0.2, y -0.55;
        // reset sets the same path and size again.
        imagen = (org.opensourcephysics.drawing2d.ElementImage) addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(), "imagen"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.2").
            setProperty("y", "-0.55").
            setProperty("sizeX", "0.3").
            setProperty("sizeY", "0.3").
            setProperty("imageFile", "./stack.jpg").getObject();
        // bombeo1 and bombeo12 are CYAN bars with no drawingFill binding, so unlike the orange and
        // red bars they do not change with the model; reset writes back the same literals.
        bombeo1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "bombeo1"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.28").
            setProperty("y", "-0.64").
            setProperty("sizeX", "0.15").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "CYAN").getObject();
        // Pump element with both fill colours fixed, GRAY and the RGB text "0,64,255", and no
        // property bound to the model. Type LEFT and size 0.7 by 0.7 are set here and again in
        // reset, and movable is true, so reset also moves it back after a drag.
        bomba = (org.opensourcephysics.automaticcontrol.Pump) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlPump(), "bomba"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.2").
            setProperty("y", "-0.6").
            setProperty("sizex", "0.7").
            setProperty("sizey", "0.7").
            setProperty("movable", "true").
            setProperty("type", "LEFT").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "GRAY").
            setProperty("fillColor2", "0,64,255").
            setProperty("lineStroke", "2").
            setProperty("filled", "true").getObject();
        bombeo12 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "bombeo12"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.02").
            setProperty("y", "-0.57").
            setProperty("sizeX", "0.19").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "CYAN").getObject();
        // hidrogeno and hidrogeno2 are fixed RED bars with no model binding, one horizontal at
        // 0.16 by 0.02 and one vertical at 0.02 by 0.24.
        hidrogeno = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "hidrogeno"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.41").
            setProperty("y", "-0.48").
            setProperty("sizeX", "0.16").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED").getObject();
        hidrogeno2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "hidrogeno2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.48").
            setProperty("y", "-0.35").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.24").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED").getObject();
        // tanqueA sets no x, in creation and in reset alike, while tanqueA2 sits at x 0.3. Both
        // load the same ./tank.JPG file, and the TA and TB labels are placed at x 0 and 0.3 on the
        // same y 0.5 as these two images.
        tanqueA = (org.opensourcephysics.drawing2d.ElementImage) addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(), "tanqueA"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("y", "0.5").
            setProperty("sizeX", "0.25").
            setProperty("sizeY", "0.4").
            setProperty("imageFile", "./tank.JPG").getObject();
        tanqueA2 = (org.opensourcephysics.drawing2d.ElementImage) addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(), "tanqueA2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.3").
            setProperty("y", "0.5").
            setProperty("sizeX", "0.25").
            setProperty("sizeY", "0.4").
            setProperty("imageFile", "./tank.JPG").getObject();
        // tub2 to tub5 are RED vertical bars whose drawingFill is bound per element to model
        // methods. tub2 and tub3 are 0.45 long at y 0.105, while tub4 and tub5 are 0.35 long at y
        // 0.855; tub2 alone is 0.025 wide instead of 0.02.
        tub2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "tub2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.05").
            setProperty("y", "0.105").
            setProperty("sizeX", "0.025").
            setProperty("sizeY", "0.45").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED").
            setProperty("drawingFill", "%_model._method_for_tub2_drawingFill()%").getObject();
        tub4 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "tub4"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.05").
            setProperty("y", "0.855").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.35").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED").
            setProperty("drawingFill", "%_model._method_for_tub4_drawingFill()%").getObject();
        // re5 and Re6 are orange vertical bars at y 0.775. The second one's element name starts
        // with a capital R, and getElement in reset uses that exact spelling.
        re5 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "re5"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.03").
            setProperty("y", "0.775").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.18").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0").
            setProperty("drawingFill", "%_model._method_for_re5_drawingFill()%").getObject();
        Re6 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "Re6"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.26").
            setProperty("y", "0.775").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.18").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0").
            setProperty("drawingFill", "%_model._method_for_Re6_drawingFill()%").getObject();
        tub3 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "tub3"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.36").
            setProperty("y", "0.105").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.45").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED").
            setProperty("drawingFill", "%_model._method_for_tub3_drawingFill()%").getObject();
        tub5 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "tub5"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.35").
            setProperty("y", "0.855").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.35").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED").
            setProperty("drawingFill", "%_model._method_for_tub5_drawingFill()%").getObject();
        // escapeA, escapeB and escape form a small orange group at y 0.125 to 0.165 between x 0.09
        // and 0.21, each with its own drawingFill method; escape is the vertical one at x 0.15.
        escapeA = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "escapeA"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.09").
            setProperty("y", "0.165").
            setProperty("sizeX", "0.1").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0").
            setProperty("drawingFill", "%_model._method_for_escapeA_drawingFill()%").getObject();
        escapeB = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "escapeB"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.21").
            setProperty("y", "0.165").
            setProperty("sizeX", "0.09").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0").
            setProperty("drawingFill", "%_model._method_for_escapeB_drawingFill()%").getObject();
        escape = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "escape"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.15").
            setProperty("y", "0.125").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.1").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0").
            setProperty("drawingFill", "%_model._method_for_escape_drawingFill()%").getObject();
        // Fixed label with scalex and scaley 0.45 and a 5-point Courier New font; reset rewrites
        // the same position, size, scale, text and font.
        Dep_Agua = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "Dep_Agua"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.8").
            setProperty("y", "-0.5").
            setProperty("sizeX", "0.7").
            setProperty("sizeY", "0.12").
            setProperty("scalex", "0.45").
            setProperty("scaley", "0.45").
            setProperty("text", "Water tank").
            setProperty("font", "Courier New,PLAIN,5").getObject();
        // ox is a fixed BLUE bar. ox2 sets no fillColor at all, in creation and in reset alike, so
        // its fill is left to the shape's own setting.
        ox = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "ox"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.65").
            setProperty("y", "-0.6").
            setProperty("sizeX", "0.65").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "BLUE").getObject();
        ox2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "ox2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.97").
            setProperty("y", "-0.42").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.37").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").getObject();
        // Same height, width and profile as Hidrogeno_Producido, but at x -1 and with no
        // fillColor, so its colour is not set by this class; the level is bound to its own model
        // method.
        oxigeno_Producido = (org.opensourcephysics.automaticcontrol.Tank) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlTank(), "oxigeno_Producido"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("level", "%_model._method_for_oxigeno_Producido_level()%").
            setProperty("x", "-1").
            setProperty("y", "-0.24").
            setProperty("height", "0.9").
            setProperty("width", "0.2").
            setProperty("profile", "new double[]{1.0,0.25,0.25,0.25}").
            setProperty("movable", "true").
            setProperty("resizable", "true").
            setProperty("closedOnTop", "true").
            setProperty("lineColor", "DARKGRAY").getObject();
        // v1A and v1B are turned 180 degrees and sit 0.1 apart in x on y -0.115, with movable
        // false so they cannot be dragged. showText is false, so the valueFormat text with its
        // leading spaces is set but not shown.
        v1A = (org.opensourcephysics.automaticcontrol.Valve) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlValve(), "v1A"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.11").
            setProperty("y", "-0.115").
            setProperty("sizex", "0.4").
            setProperty("sizey", "0.5").
            setProperty("angle", "180").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "          1A").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true").getObject();
        v1B = (org.opensourcephysics.automaticcontrol.Valve) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlValve(), "v1B"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.21").
            setProperty("y", "-0.115").
            setProperty("sizex", "0.4").
            setProperty("sizey", "0.5").
            setProperty("angle", "180").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "          1B").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true").getObject();
        // Creation continues in createControl50 and then createControl100, each called from the
        // end of the one before. Calling createControl alone therefore builds every element, while
        // calling either continuation by itself leaves the earlier fields null and refers to a
        // "Panel" that has not been added.
        createControl50();
    }
  
  // Continues the creation of the elements started in createControl()
    private void createControl50() {
        // v2A and v2B set no angle, so unlike v1A and v1B they are not rotated. They sit at y 0.16
        // at x 0.035 and 0.27, either side of the escape group.
        v2A = (org.opensourcephysics.automaticcontrol.Valve) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlValve(), "v2A"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.035").
            setProperty("y", "0.16").
            setProperty("sizex", "0.4").
            setProperty("sizey", "0.5").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "          2A").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true").getObject();
        v2B = (org.opensourcephysics.automaticcontrol.Valve) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlValve(), "v2B"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.27").
            setProperty("y", "0.16").
            setProperty("sizex", "0.4").
            setProperty("sizey", "0.5").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "          2B").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true").getObject();
        // v3A and v3B sit on y 0.875, level with the re4a and re4b bars, at x 0.11 and 0.2.
        v3A = (org.opensourcephysics.automaticcontrol.Valve) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlValve(), "v3A"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.11").
            setProperty("y", "0.875").
            setProperty("sizex", "0.4").
            setProperty("sizey", "0.5").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "          3A").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true").getObject();
        v3B = (org.opensourcephysics.automaticcontrol.Valve) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlValve(), "v3B"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.2").
            setProperty("y", "0.875").
            setProperty("sizex", "0.4").
            setProperty("sizey", "0.5").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "    3B").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true").getObject();
        // v4A and v4B are turned 90 and -90 degrees, at x -0.047 and 0.353, next to the tub2 and
        // tub4 column at x -0.05 and the tub3 and tub5 column at x 0.35 to 0.36. They are slightly
        // longer than the other valves, sizex 0.47 instead of 0.4.
        v4A = (org.opensourcephysics.automaticcontrol.Valve) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlValve(), "v4A"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.047").
            setProperty("y", "0.75").
            setProperty("sizex", "0.47").
            setProperty("sizey", "0.5").
            setProperty("angle", "90").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "          4A").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true").getObject();
        v4B = (org.opensourcephysics.automaticcontrol.Valve) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlValve(), "v4B"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.353").
            setProperty("y", "0.75").
            setProperty("sizex", "0.47").
            setProperty("sizey", "0.5").
            setProperty("angle", "-90").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "          4B").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true").getObject();
        // Fixed text with two spaces after the H. subindice, a separate "2" text at x 0.76, y
        // 1.03, is drawn near it, and subindice2 at x 0.065, y -0.06 is near out_waste in the same
        // way.
        out_prod = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "out_prod"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.875").
            setProperty("y", "1.05").
            setProperty("sizeX", "0.65").
            setProperty("sizeY", "0.15").
            setProperty("scalex", "0.45").
            setProperty("scaley", "0.45").
            setProperty("text", "H  produced").
            setProperty("font", "Courier New,PLAIN,5").getObject();
        // out_waste sets scale 0.6 by 0.15 but no sizeX or sizeY, unlike out_prod.
        out_waste = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "out_waste"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.15").
            setProperty("y", "-0.035").
            setProperty("scalex", "0.6").
            setProperty("scaley", "0.15").
            setProperty("text", "H  exhausted").
            setProperty("font", "Courier New,PLAIN,5").getObject();
        // The fixed labels Stack, Bomba, TanqueH, TanqueO and PSA differ only in position, size,
        // scale and text; reset rewrites all of these properties with the same values, so edits
        // here have to be repeated there.
        Stack = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "Stack"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.2").
            setProperty("y", "-0.74").
            setProperty("sizeX", "0.8").
            setProperty("sizeY", "0.2").
            setProperty("scalex", "0.4").
            setProperty("scaley", "0.35").
            setProperty("text", "Stack electrolysis").
            setProperty("font", "Courier New,PLAIN,5").getObject();
        Bomba = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "Bomba"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.17").
            setProperty("y", "-0.75").
            setProperty("sizeX", "0.7").
            setProperty("sizeY", "0.13").
            setProperty("scalex", "0.4").
            setProperty("scaley", "0.4").
            setProperty("text", "Water pump").
            setProperty("font", "Courier New,PLAIN,5").getObject();
        TanqueH = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "TanqueH"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.5").
            setProperty("y", "0.9").
            setProperty("sizeX", "0.7").
            setProperty("sizeY", "0.15").
            setProperty("scalex", "0.45").
            setProperty("scaley", "0.45").
            setProperty("text", "Hydrogen tank").
            setProperty("font", "Courier New,PLAIN,5").getObject();
        TanqueO = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "TanqueO"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-1").
            setProperty("y", "0.9").
            setProperty("sizeX", "0.7").
            setProperty("sizeY", "0.13").
            setProperty("scalex", "0.45").
            setProperty("scaley", "0.45").
            setProperty("text", "Oxygen tank").
            setProperty("font", "Courier New,PLAIN,5").getObject();
        // The text of NivelH20, Nivel_H, Nivel_O, Pot and Presion is bound to model methods, so
        // the model writes these labels. reset sets their position, scale and font but leaves the
        // text alone.
        NivelH20 = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "NivelH20"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.8").
            setProperty("y", "-0.6").
            setProperty("sizeX", "0.7").
            setProperty("sizeY", "0.2").
            setProperty("scalex", "0.35").
            setProperty("scaley", "0.35").
            setProperty("text", "%_model._method_for_NivelH20_text()%").
            setProperty("font", "Courier New,PLAIN,5").getObject();
        Nivel_H = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "Nivel_H"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.5").
            setProperty("y", "0.8").
            setProperty("sizeX", "0.3").
            setProperty("sizeY", "0.2").
            setProperty("scalex", "0.35").
            setProperty("scaley", "0.35").
            setProperty("text", "%_model._method_for_Nivel_H_text()%").
            setProperty("font", "Courier New,PLAIN,5").getObject();
        Nivel_O = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "Nivel_O"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-1").
            setProperty("y", "0.8").
            setProperty("sizeX", "0.3").
            setProperty("sizeY", "0.2").
            setProperty("scalex", "0.35").
            setProperty("scaley", "0.35").
            setProperty("text", "%_model._method_for_Nivel_O_text()%").
            setProperty("font", "Courier New,PLAIN,5").getObject();
        // Pot uses a 10-point Monospaced font, unlike the 5-point Courier New of the other labels
        // whose text comes from the model.
        Pot = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "Pot"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.2").
            setProperty("y", "-0.85").
            setProperty("sizeX", "0.5").
            setProperty("sizeY", "0.15").
            setProperty("scalex", "0.45").
            setProperty("scaley", "0.45").
            setProperty("text", "%_model._method_for_Pot_text()%").
            setProperty("font", "Monospaced,PLAIN,10").getObject();
        PSA = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "PSA"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.65").
            setProperty("y", "0.5").
            setProperty("sizeX", "0.7").
            setProperty("sizeY", "0.13").
            setProperty("scalex", "0.45").
            setProperty("scaley", "0.45").
            setProperty("text", "PSA system").
            setProperty("font", "Courier New,PLAIN,5").getObject();
        // TA and TB are fixed single-letter labels over the two tank images; TB's scalex is 0.125
        // against TA's 0.15, and both use a 7-point Monospaced font.
        TA = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "TA"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0").
            setProperty("y", "0.5").
            setProperty("scalex", "0.15").
            setProperty("scaley", "0.15").
            setProperty("text", "A").
            setProperty("font", "Monospaced,PLAIN,7").getObject();
        TB = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "TB"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.3").
            setProperty("y", "0.5").
            setProperty("scalex", "0.125").
            setProperty("scaley", "0.15").
            setProperty("text", "B").
            setProperty("font", "Monospaced,PLAIN,7").getObject();
        // With trueSize set true no sizeX or sizeY is given. Only x 0.85 is set, so y is left at
        // the element's own setting, and reset repeats the same three properties.
        imagen2 = (org.opensourcephysics.drawing2d.ElementImage) addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(), "imagen2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.85").
            setProperty("trueSize", "true").
            setProperty("imageFile", "./etps.JPG").getObject();
        // fillColor is given the name color1 rather than a colour, linking it to the variable
        // exchanged in read and propagateValues. drawingFill comes from a model method, so whether
        // the LED is filled and which colour it has are set separately by the model.
        LED1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "LED1"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "1").
            setProperty("y", "0.1").
            setProperty("sizeX", "0.06").
            setProperty("sizeY", "0.07").
            setProperty("style", "ELLIPSE").
            setProperty("fillColor", "color1").
            setProperty("drawingFill", "%_model._method_for_LED1_drawingFill()%").getObject();
        // LED2 and LED3 repeat LED1 at y 0 and y -0.1, each tied to its own color variable and
        // drawingFill method, giving a column of three ellipses 0.1 apart at x 1.
        LED2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "LED2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "1").
            setProperty("y", "0").
            setProperty("sizeX", "0.06").
            setProperty("sizeY", "0.07").
            setProperty("style", "ELLIPSE").
            setProperty("fillColor", "color2").
            setProperty("drawingFill", "%_model._method_for_LED2_drawingFill()%").getObject();
        LED3 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "LED3"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "1").
            setProperty("y", "-0.1").
            setProperty("sizeX", "0.06").
            setProperty("sizeY", "0.07").
            setProperty("style", "ELLIPSE").
            setProperty("fillColor", "color3").
            setProperty("drawingFill", "%_model._method_for_LED3_drawingFill()%").getObject();
        // Small "2" text with scale 0.05 by 0.08 and no font set, unlike the labels around it.
        subindice = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "subindice"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.76").
            setProperty("y", "1.03").
            setProperty("scalex", "0.05").
            setProperty("scaley", "0.08").
            setProperty("text", "2").getObject();
        subindice2 = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "subindice2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.065").
            setProperty("y", "-0.06").
            setProperty("scalex", "0.05").
            setProperty("scaley", "0.08").
            setProperty("text", "2").getObject();
        // Red bar whose drawingFill is bound to a model method; it sets no lineColor, unlike most
        // bars here.
        alerta = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "alerta"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.342").
            setProperty("y", "-0.15").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.1").
            setProperty("style", "RECTANGLE").
            setProperty("fillColor", "RED").
            setProperty("drawingFill", "%_model._method_for_alerta_drawingFill()%").getObject();
        // nube and nube2 load the same relative PNG file, turned by transformation 270 and 90, and
        // are shown or hidden by model methods through "visible". reset sets their position,
        // transformation and file but not their visibility.
        nube = (org.opensourcephysics.drawing2d.ElementImage) addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(), "nube"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.34").
            setProperty("y", "-0.05").
            setProperty("transformation", "270").
            setProperty("visible", "%_model._method_for_nube_visible()%").
            setProperty("imageFile", "./nube_png_by_someartist-d5mya6n.png").getObject();
        // Label under the Nivel_H label, both at x -0.5, with its text supplied by a model method.
        Presion = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "Presion"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.5").
            setProperty("y", "0.7").
            setProperty("sizeX", "0.65").
            setProperty("sizeY", "0.15").
            setProperty("scalex", "0.4").
            setProperty("scaley", "0.4").
            setProperty("text", "%_model._method_for_Presion_text()%").
            setProperty("font", "Courier New,PLAIN,5").getObject();
        // t1A to t4B are fixed 6-point labels with the same two characters as the hidden
        // valueFormat of the valve they sit next to, so they stay visible while the valves' own
        // text is off.
        t1A = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "t1A"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.03").
            setProperty("y", "-0.15").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.045").
            setProperty("text", "1A").
            setProperty("font", "Courier New,PLAIN,6").getObject();
        t1B = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "t1B"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.29").
            setProperty("y", "-0.15").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.045").
            setProperty("text", "1B").
            setProperty("font", "Courier New,PLAIN,6").getObject();
        t2A = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "t2A"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.03").
            setProperty("y", "0.1").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.05").
            setProperty("text", "2A").
            setProperty("font", "Courier New,PLAIN,6").getObject();
        t2B = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "t2B"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.27").
            setProperty("y", "0.1").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.05").
            setProperty("text", "2B").
            setProperty("font", "Courier New,PLAIN,6").getObject();
        nube2 = (org.opensourcephysics.drawing2d.ElementImage) addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(), "nube2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.15").
            setProperty("y", "0.02").
            setProperty("transformation", "90").
            setProperty("visible", "%_model._method_for_nube2_visible()%").
            setProperty("imageFile", "./nube_png_by_someartist-d5mya6n.png").getObject();
        t3A = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "t3A"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.075").
            setProperty("y", "0.8").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.05").
            setProperty("text", "3A").
            setProperty("font", "Courier New,PLAIN,6").getObject();
        t3B = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "t3B"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.21").
            setProperty("y", "0.8").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.05").
            setProperty("text", "3B").
            setProperty("font", "Courier New,PLAIN,6").getObject();
        t4A = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "t4A"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.1").
            setProperty("y", "0.85").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.05").
            setProperty("text", "4A").
            setProperty("font", "Courier New,PLAIN,6").getObject();
        t4B = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "t4B"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.41").
            setProperty("y", "0.85").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.05").
            setProperty("text", "4B").
            setProperty("font", "Courier New,PLAIN,6").getObject();
        // aliment1 and aliment2 are RED bars with drawingFill from model methods, 0.55 wide
        // horizontally and 0.125 tall vertically respectively.
        aliment1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "aliment1"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.13").
            setProperty("y", "-0.21").
            setProperty("sizeX", "0.55").
            setProperty("sizeY", "0.025").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED").
            setProperty("drawingFill", "%_model._method_for_aliment1_drawingFill()%").getObject();
        aliment2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "aliment2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.157").
            setProperty("y", "-0.16").
            setProperty("sizeX", "0.025").
            setProperty("sizeY", "0.125").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED").
            setProperty("drawingFill", "%_model._method_for_aliment2_drawingFill()%").getObject();
        // The only valve with type TRIPLE_CONTINUOUS. It sets neither showText nor valueFormat,
        // and like the other valves it is not movable and has no model binding in this class.
        valvula = (org.opensourcephysics.automaticcontrol.Valve) addElement(new org.colos.ejs.library.control.automaticcontrol.ControlValve(), "valvula"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "-0.34").
            setProperty("y", "-0.215").
            setProperty("sizex", "0.4").
            setProperty("sizey", "0.5").
            setProperty("angle", "180").
            setProperty("movable", "false").
            setProperty("type", "TRIPLE_CONTINUOUS").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true").getObject();
        // exh1 sets sizeX but no sizeY, in reset too, so its height is not set by this class; exh2
        // is a 0.45-wide bar. Both take drawingFill from model methods.
        exh1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "exh1"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.245").
            setProperty("y", "1.06").
            setProperty("sizeX", "0.025").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED").
            setProperty("drawingFill", "%_model._method_for_exh1_drawingFill()%").getObject();
        exh2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "exh2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.48").
            setProperty("y", "1.1").
            setProperty("sizeX", "0.45").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED").
            setProperty("drawingFill", "%_model._method_for_exh2_drawingFill()%").getObject();
        // Image from ./Captura.JPG at x 0.79, sized 0.3 by 0.3, with no y set here or in reset.
        imagen01 = (org.opensourcephysics.drawing2d.ElementImage) addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(), "imagen01"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("parent", "Panel").
            setProperty("x", "0.79").
            setProperty("sizeX", "0.3").
            setProperty("sizeY", "0.3").
            setProperty("imageFile", "./Captura.JPG").getObject();
        // Container docked north in Tanque holding the two sliders and the bar. Children find it
        // by the name "panel", which differs only in case from "Panel", the drawing area, so a
        // parent string with the wrong case places an element in the other container.
        panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("position", "north").
            setProperty("parent", "Tanque").
            setProperty("layout", "border").getObject();
        // Slider tied to the variable Prd with range 5 to 30 and 7 ticks. The value it writes
        // under "Prd" reaches _model.Prd through read("Prd"), which also re-enables that
        // variable's flag so later model values are shown again.
        Prod = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Prod"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("position", "north").
            setProperty("parent", "panel").
            setProperty("variable", "Prd").
            setProperty("minimum", "5").
            setProperty("maximum", "30").
            setProperty("format", "Prod = # Nm3/h ").
            setProperty("ticks", "7").getObject();
        I = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "I"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("position", "south").
            setProperty("parent", "panel").
            setProperty("variable", "I").
            setProperty("minimum", "1000").
            setProperty("maximum", "3000").
            setProperty("format", "I= ### A ").
            setProperty("ticks", "5").getObject();
        // Bar showing Ncell between 0 and 50 in the centre of panel, between the two sliders, with
        // the format prefix "Cells installed = ".
        barra = (org.colos.ejs.library.control.swing.JProgressBarDouble) addElement(new org.colos.ejs.library.control.swing.ControlBar(), "barra"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("position", "center").
            setProperty("parent", "panel").
            setProperty("variable", "Ncell").
            setProperty("minimum", "0").
            setProperty("maximum", "50").
            setProperty("format", "Cells installed = ").
            setProperty("background", "200,220,208").
            setProperty("foreground", "GRAY").getObject();
        // Button container docked south in Tanque, holding the play/pause button at north,
        // valvula2 at east and the reset button at center.
        panel_botones = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel_botones"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("position", "south").
            setProperty("parent", "Tanque").
            setProperty("layout", "border").getObject();
        // Tied to "_isPaused", which propagateValues refreshes on every call. actionOn and
        // actionOff call model methods, and the PLAY and PAUSE images are given as absolute
        // resource paths.
        botonDosEstados = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "botonDosEstados"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("position", "north").
            setProperty("parent", "panel_botones").
            setProperty("variable", "_isPaused").
            setProperty("textOn", "PLAY").
            setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").
            setProperty("actionOn", "_model._method_for_botonDosEstados_actionOn()").
            setProperty("textOff", "PAUSE").
            setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif").
            setProperty("actionOff", "_model._method_for_botonDosEstados_actionOff()").getObject();
        // Its variable is the literal text "true" rather than a model name, and its visibility
        // comes from a model method, so the model decides when this button appears; actionOn and
        // actionOff call model methods.
        valvula2 = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "valvula2"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("position", "east").
            setProperty("parent", "panel_botones").
            setProperty("variable", "true").
            setProperty("visible", "%_model._method_for_valvula2_visible()%").
            setProperty("textOn", "Open valve").
            setProperty("actionOn", "_model._method_for_valvula2_actionOn()").
            setProperty("textOff", "Close valve").
            setProperty("actionOff", "_model._method_for_valvula2_actionOff()").getObject();
        // Hands over to createControl100 for the last element.
        createControl100();
    }
  
  // Continues the creation of the elements started in createControl50()
    private void createControl100() {
        // Last element created. Its action calls the model's reset method, and the size 10 by 20
        // is set both here and in reset().
        reset = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "reset"). 
            setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
            setProperty("position", "center").
            setProperty("parent", "panel_botones").
            setProperty("text", "RESET").
            setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").
            setProperty("action", "_model._method_for_reset_action()").
            setProperty("size", "10,20").getObject();
    }
  
  // Sets its default values to all the elements in the view.
  @Override
  public void reset() {
        // Restores only literal properties; anything bound to a variable name or a "%_model…%"
        // method, and every action, is left out, so those keep following the model. Elements are
        // looked up by name through getElement, so renaming an element in the creation code needs
        // the same change here. The thirty flags are then set true and the base reset runs last.
        getElement("Tabla_de_gráficas2").
            setProperty("title", "Scope 1").
            setProperty("visible", "true");
        // Same axis and title values as at creation, so a plot whose settings were changed at run
        // time goes back to autoscaled axes and the original titles.
        getElement("Cantida_hidrogeno").
            setProperty("autoscaleX", "true").
            setProperty("autoscaleY", "true").
            setProperty("title", "{$H_2} produced").
            setProperty("titleX", "t (s)").
            setProperty("titleY", "$m^3");
        // Only norepeat and connected are reset for the traces; their x and y bindings stay as
        // created.
        getElement("Ca").
            setProperty("norepeat", "true").
            setProperty("connected", "true");
        getElement("Produccion").
            setProperty("autoscaleX", "true").
            setProperty("autoscaleY", "true").
            setProperty("title", "Production rate").
            setProperty("titleX", " t(s)").
            setProperty("titleY", "N{$m^3}/h");
        getElement("Pr").
            setProperty("norepeat", "true").
            setProperty("connected", "true");
        getElement("Tabla_de_gráficas").
            setProperty("title", "Scope 2").
            setProperty("visible", "true");
        getElement("Agua_consumida").
            setProperty("autoscaleX", "true").
            setProperty("autoscaleY", "true").
            setProperty("title", "Water consumption").
            setProperty("titleX", "t (s)").
            setProperty("titleY", "Liter");
        getElement("Vh").
            setProperty("norepeat", "true").
            setProperty("connected", "true");
        getElement("Temperatura2").
            setProperty("autoscaleX", "true").
            setProperty("autoscaleY", "false").
            setProperty("title", "Service {$T^a}").
            setProperty("titleX", "t (s)").
            setProperty("titleY", "K");
        getElement("T").
            setProperty("norepeat", "true").
            setProperty("connected", "true");
        getElement("Tanque").
            setProperty("title", "Electrolyser scheme").
            setProperty("visible", "true");
        // Puts the world limits back to -1.25 to 1.25 with autoscaling off. TRmessage is not
        // reset, since it is bound to a model method.
        getElement("Panel").
            setProperty("autoscaleX", "false").
            setProperty("autoscaleY", "false").
            setProperty("minimumX", "-1.25").
            setProperty("maximumX", "1.25").
            setProperty("minimumY", "-1.25").
            setProperty("maximumY", "1.25").
            setProperty("background", "LIGHTGRAY");
        // Tank geometry, profile and colours go back to their creation values, which also undoes
        // any drag or resize allowed by movable and resizable; the level binding is untouched.
        getElement("Hidrogeno_Producido").
            setProperty("x", "-0.5").
            setProperty("y", "-0.24").
            setProperty("height", "0.9").
            setProperty("width", "0.2").
            setProperty("profile", "new double[]{1.0,0.25,0.25,0.25}").
            setProperty("movable", "true").
            setProperty("resizable", "true").
            setProperty("closedOnTop", "true").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED");
        getElement("Agua_consumida2").
            setProperty("x", "0.45").
            setProperty("y", "-0.65").
            setProperty("height", "0.21").
            setProperty("width", "0.2").
            setProperty("movable", "true").
            setProperty("resizable", "true").
            setProperty("fillColor", "CYAN");
        // The pipe's filled binding is left out; only position, size, colours, enabled flags and
        // width are restored.
        getElement("tuberia").
            setProperty("y", "-0.203").
            setProperty("positionx", "0.19").
            setProperty("positiony", "0.09").
            setProperty("sizex", "0.8").
            setProperty("enabled", "true").
            setProperty("enabledSecondary", "true").
            setProperty("secondaryColor", "DARKGRAY").
            setProperty("color", "RED").
            setProperty("width", "-0.025");
        getElement("tuberiasup").
            setProperty("positionx", "-0.04").
            setProperty("positiony", "1.02").
            setProperty("sizex", "1.35").
            setProperty("sizey", "0.1").
            setProperty("enabled", "true").
            setProperty("enabledSecondary", "true").
            setProperty("secondaryColor", "DARKGRAY").
            setProperty("color", "RED").
            setProperty("width", "-0.025");
        getElement("re1").
            setProperty("x", "0.64").
            setProperty("y", "1.145").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.07").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0");
        getElement("re2").
            setProperty("x", "0.395").
            setProperty("y", "1.17").
            setProperty("sizeX", "0.465").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0");
        getElement("re3").
            setProperty("x", "0.15").
            setProperty("y", "1.022").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.318").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0");
        getElement("re4a").
            setProperty("x", "0.08").
            setProperty("y", "0.875").
            setProperty("sizeX", "0.12").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0");
        getElement("re5bajo").
            setProperty("x", "0.03").
            setProperty("y", "0.23").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.15").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0");
        getElement("re6bajo").
            setProperty("x", "0.265").
            setProperty("y", "0.23").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.15").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0");
        getElement("entrada").
            setProperty("x", "0.05").
            setProperty("y", "-0.11").
            setProperty("sizeX", "0.17").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED");
        getElement("entrada2").
            setProperty("x", "0.3").
            setProperty("y", "1.02").
            setProperty("sizeX", "0.08").
            setProperty("sizeY", "0.0195").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED");
        getElement("re4b").
            setProperty("x", "0.215").
            setProperty("y", "0.875").
            setProperty("sizeX", "0.11").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0");
        getElement("imagen").
            setProperty("x", "-0.2").
            setProperty("y", "-0.55").
            setProperty("sizeX", "0.3").
            setProperty("sizeY", "0.3").
            setProperty("imageFile", "./stack.jpg");
        getElement("bombeo1").
            setProperty("x", "0.28").
            setProperty("y", "-0.64").
            setProperty("sizeX", "0.15").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "CYAN");
        getElement("bomba").
            setProperty("x", "0.2").
            setProperty("y", "-0.6").
            setProperty("sizex", "0.7").
            setProperty("sizey", "0.7").
            setProperty("movable", "true").
            setProperty("type", "LEFT").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "GRAY").
            setProperty("fillColor2", "0,64,255").
            setProperty("lineStroke", "2").
            setProperty("filled", "true");
        getElement("bombeo12").
            setProperty("x", "0.02").
            setProperty("y", "-0.57").
            setProperty("sizeX", "0.19").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "CYAN");
        getElement("hidrogeno").
            setProperty("x", "-0.41").
            setProperty("y", "-0.48").
            setProperty("sizeX", "0.16").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED");
        getElement("hidrogeno2").
            setProperty("x", "-0.48").
            setProperty("y", "-0.35").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.24").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED");
        // tanqueA is again given no x, matching its creation.
        getElement("tanqueA").
            setProperty("y", "0.5").
            setProperty("sizeX", "0.25").
            setProperty("sizeY", "0.4").
            setProperty("imageFile", "./tank.JPG");
        getElement("tanqueA2").
            setProperty("x", "0.3").
            setProperty("y", "0.5").
            setProperty("sizeX", "0.25").
            setProperty("sizeY", "0.4").
            setProperty("imageFile", "./tank.JPG");
        getElement("tub2").
            setProperty("x", "-0.05").
            setProperty("y", "0.105").
            setProperty("sizeX", "0.025").
            setProperty("sizeY", "0.45").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED");
        getElement("tub4").
            setProperty("x", "-0.05").
            setProperty("y", "0.855").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.35").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED");
        getElement("re5").
            setProperty("x", "0.03").
            setProperty("y", "0.775").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.18").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0");
        getElement("Re6").
            setProperty("x", "0.26").
            setProperty("y", "0.775").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.18").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0");
        getElement("tub3").
            setProperty("x", "0.36").
            setProperty("y", "0.105").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.45").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED");
        getElement("tub5").
            setProperty("x", "0.35").
            setProperty("y", "0.855").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.35").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED");
        getElement("escapeA").
            setProperty("x", "0.09").
            setProperty("y", "0.165").
            setProperty("sizeX", "0.1").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0");
        getElement("escapeB").
            setProperty("x", "0.21").
            setProperty("y", "0.165").
            setProperty("sizeX", "0.09").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0");
        getElement("escape").
            setProperty("x", "0.15").
            setProperty("y", "0.125").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.1").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "255,128,0");
        getElement("Dep_Agua").
            setProperty("x", "0.8").
            setProperty("y", "-0.5").
            setProperty("sizeX", "0.7").
            setProperty("sizeY", "0.12").
            setProperty("scalex", "0.45").
            setProperty("scaley", "0.45").
            setProperty("text", "Water tank").
            setProperty("font", "Courier New,PLAIN,5");
        getElement("ox").
            setProperty("x", "-0.65").
            setProperty("y", "-0.6").
            setProperty("sizeX", "0.65").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "BLUE");
        getElement("ox2").
            setProperty("x", "-0.97").
            setProperty("y", "-0.42").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.37").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY");
        getElement("oxigeno_Producido").
            setProperty("x", "-1").
            setProperty("y", "-0.24").
            setProperty("height", "0.9").
            setProperty("width", "0.2").
            setProperty("profile", "new double[]{1.0,0.25,0.25,0.25}").
            setProperty("movable", "true").
            setProperty("resizable", "true").
            setProperty("closedOnTop", "true").
            setProperty("lineColor", "DARKGRAY");
        getElement("v1A").
            setProperty("x", "0.11").
            setProperty("y", "-0.115").
            setProperty("sizex", "0.4").
            setProperty("sizey", "0.5").
            setProperty("angle", "180").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "          1A").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true");
        getElement("v1B").
            setProperty("x", "0.21").
            setProperty("y", "-0.115").
            setProperty("sizex", "0.4").
            setProperty("sizey", "0.5").
            setProperty("angle", "180").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "          1B").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true");
        getElement("v2A").
            setProperty("x", "0.035").
            setProperty("y", "0.16").
            setProperty("sizex", "0.4").
            setProperty("sizey", "0.5").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "          2A").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true");
        getElement("v2B").
            setProperty("x", "0.27").
            setProperty("y", "0.16").
            setProperty("sizex", "0.4").
            setProperty("sizey", "0.5").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "          2B").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true");
        getElement("v3A").
            setProperty("x", "0.11").
            setProperty("y", "0.875").
            setProperty("sizex", "0.4").
            setProperty("sizey", "0.5").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "          3A").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true");
        getElement("v3B").
            setProperty("x", "0.2").
            setProperty("y", "0.875").
            setProperty("sizex", "0.4").
            setProperty("sizey", "0.5").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "    3B").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true");
        getElement("v4A").
            setProperty("x", "-0.047").
            setProperty("y", "0.75").
            setProperty("sizex", "0.47").
            setProperty("sizey", "0.5").
            setProperty("angle", "90").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "          4A").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true");
        getElement("v4B").
            setProperty("x", "0.353").
            setProperty("y", "0.75").
            setProperty("sizex", "0.47").
            setProperty("sizey", "0.5").
            setProperty("angle", "-90").
            setProperty("movable", "false").
            setProperty("showText", "false").
            setProperty("valueFormat", "          4B").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true");
        getElement("out_prod").
            setProperty("x", "0.875").
            setProperty("y", "1.05").
            setProperty("sizeX", "0.65").
            setProperty("sizeY", "0.15").
            setProperty("scalex", "0.45").
            setProperty("scaley", "0.45").
            setProperty("text", "H  produced").
            setProperty("font", "Courier New,PLAIN,5");
        getElement("out_waste").
            setProperty("x", "0.15").
            setProperty("y", "-0.035").
            setProperty("scalex", "0.6").
            setProperty("scaley", "0.15").
            setProperty("text", "H  exhausted").
            setProperty("font", "Courier New,PLAIN,5");
        getElement("Stack").
            setProperty("x", "-0.2").
            setProperty("y", "-0.74").
            setProperty("sizeX", "0.8").
            setProperty("sizeY", "0.2").
            setProperty("scalex", "0.4").
            setProperty("scaley", "0.35").
            setProperty("text", "Stack electrolysis").
            setProperty("font", "Courier New,PLAIN,5");
        getElement("Bomba").
            setProperty("x", "0.17").
            setProperty("y", "-0.75").
            setProperty("sizeX", "0.7").
            setProperty("sizeY", "0.13").
            setProperty("scalex", "0.4").
            setProperty("scaley", "0.4").
            setProperty("text", "Water pump").
            setProperty("font", "Courier New,PLAIN,5");
        getElement("TanqueH").
            setProperty("x", "-0.5").
            setProperty("y", "0.9").
            setProperty("sizeX", "0.7").
            setProperty("sizeY", "0.15").
            setProperty("scalex", "0.45").
            setProperty("scaley", "0.45").
            setProperty("text", "Hydrogen tank").
            setProperty("font", "Courier New,PLAIN,5");
        getElement("TanqueO").
            setProperty("x", "-1").
            setProperty("y", "0.9").
            setProperty("sizeX", "0.7").
            setProperty("sizeY", "0.13").
            setProperty("scalex", "0.45").
            setProperty("scaley", "0.45").
            setProperty("text", "Oxygen tank").
            setProperty("font", "Courier New,PLAIN,5");
        // Text is omitted, as for the other labels bound to model methods, so NivelH20 keeps
        // whatever text its model method last gave; only placement, scale and font are restored.
        getElement("NivelH20").
            setProperty("x", "0.8").
            setProperty("y", "-0.6").
            setProperty("sizeX", "0.7").
            setProperty("sizeY", "0.2").
            setProperty("scalex", "0.35").
            setProperty("scaley", "0.35").
            setProperty("font", "Courier New,PLAIN,5");
        getElement("Nivel_H").
            setProperty("x", "-0.5").
            setProperty("y", "0.8").
            setProperty("sizeX", "0.3").
            setProperty("sizeY", "0.2").
            setProperty("scalex", "0.35").
            setProperty("scaley", "0.35").
            setProperty("font", "Courier New,PLAIN,5");
        getElement("Nivel_O").
            setProperty("x", "-1").
            setProperty("y", "0.8").
            setProperty("sizeX", "0.3").
            setProperty("sizeY", "0.2").
            setProperty("scalex", "0.35").
            setProperty("scaley", "0.35").
            setProperty("font", "Courier New,PLAIN,5");
        getElement("Pot").
            setProperty("x", "-0.2").
            setProperty("y", "-0.85").
            setProperty("sizeX", "0.5").
            setProperty("sizeY", "0.15").
            setProperty("scalex", "0.45").
            setProperty("scaley", "0.45").
            setProperty("font", "Monospaced,PLAIN,10");
        getElement("PSA").
            setProperty("x", "0.65").
            setProperty("y", "0.5").
            setProperty("sizeX", "0.7").
            setProperty("sizeY", "0.13").
            setProperty("scalex", "0.45").
            setProperty("scaley", "0.45").
            setProperty("text", "PSA system").
            setProperty("font", "Courier New,PLAIN,5");
        getElement("TA").
            setProperty("x", "0").
            setProperty("y", "0.5").
            setProperty("scalex", "0.15").
            setProperty("scaley", "0.15").
            setProperty("text", "A").
            setProperty("font", "Monospaced,PLAIN,7");
        getElement("TB").
            setProperty("x", "0.3").
            setProperty("y", "0.5").
            setProperty("scalex", "0.125").
            setProperty("scaley", "0.15").
            setProperty("text", "B").
            setProperty("font", "Monospaced,PLAIN,7");
        getElement("imagen2").
            setProperty("x", "0.85").
            setProperty("trueSize", "true").
            setProperty("imageFile", "./etps.JPG");
        // fillColor and drawingFill are omitted, so the LEDs keep their links to color1 and to
        // their model methods.
        getElement("LED1").
            setProperty("x", "1").
            setProperty("y", "0.1").
            setProperty("sizeX", "0.06").
            setProperty("sizeY", "0.07").
            setProperty("style", "ELLIPSE");
        getElement("LED2").
            setProperty("x", "1").
            setProperty("y", "0").
            setProperty("sizeX", "0.06").
            setProperty("sizeY", "0.07").
            setProperty("style", "ELLIPSE");
        getElement("LED3").
            setProperty("x", "1").
            setProperty("y", "-0.1").
            setProperty("sizeX", "0.06").
            setProperty("sizeY", "0.07").
            setProperty("style", "ELLIPSE");
        getElement("subindice").
            setProperty("x", "0.76").
            setProperty("y", "1.03").
            setProperty("scalex", "0.05").
            setProperty("scaley", "0.08").
            setProperty("text", "2");
        getElement("subindice2").
            setProperty("x", "0.065").
            setProperty("y", "-0.06").
            setProperty("scalex", "0.05").
            setProperty("scaley", "0.08").
            setProperty("text", "2");
        getElement("alerta").
            setProperty("x", "-0.342").
            setProperty("y", "-0.15").
            setProperty("sizeX", "0.02").
            setProperty("sizeY", "0.1").
            setProperty("style", "RECTANGLE").
            setProperty("fillColor", "RED");
        // Visibility is not reset; nube stays shown or hidden as its model method decides.
        getElement("nube").
            setProperty("x", "-0.34").
            setProperty("y", "-0.05").
            setProperty("transformation", "270").
            setProperty("imageFile", "./nube_png_by_someartist-d5mya6n.png");
        getElement("Presion").
            setProperty("x", "-0.5").
            setProperty("y", "0.7").
            setProperty("sizeX", "0.65").
            setProperty("sizeY", "0.15").
            setProperty("scalex", "0.4").
            setProperty("scaley", "0.4").
            setProperty("font", "Courier New,PLAIN,5");
        getElement("t1A").
            setProperty("x", "0.03").
            setProperty("y", "-0.15").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.045").
            setProperty("text", "1A").
            setProperty("font", "Courier New,PLAIN,6");
        getElement("t1B").
            setProperty("x", "0.29").
            setProperty("y", "-0.15").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.045").
            setProperty("text", "1B").
            setProperty("font", "Courier New,PLAIN,6");
        getElement("t2A").
            setProperty("x", "0.03").
            setProperty("y", "0.1").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.05").
            setProperty("text", "2A").
            setProperty("font", "Courier New,PLAIN,6");
        getElement("t2B").
            setProperty("x", "0.27").
            setProperty("y", "0.1").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.05").
            setProperty("text", "2B").
            setProperty("font", "Courier New,PLAIN,6");
        getElement("nube2").
            setProperty("x", "0.15").
            setProperty("y", "0.02").
            setProperty("transformation", "90").
            setProperty("imageFile", "./nube_png_by_someartist-d5mya6n.png");
        getElement("t3A").
            setProperty("x", "0.075").
            setProperty("y", "0.8").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.05").
            setProperty("text", "3A").
            setProperty("font", "Courier New,PLAIN,6");
        getElement("t3B").
            setProperty("x", "0.21").
            setProperty("y", "0.8").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.05").
            setProperty("text", "3B").
            setProperty("font", "Courier New,PLAIN,6");
        getElement("t4A").
            setProperty("x", "-0.1").
            setProperty("y", "0.85").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.05").
            setProperty("text", "4A").
            setProperty("font", "Courier New,PLAIN,6");
        getElement("t4B").
            setProperty("x", "0.41").
            setProperty("y", "0.85").
            setProperty("sizeX", "0.05").
            setProperty("sizeY", "0.05").
            setProperty("text", "4B").
            setProperty("font", "Courier New,PLAIN,6");
        getElement("aliment1").
            setProperty("x", "-0.13").
            setProperty("y", "-0.21").
            setProperty("sizeX", "0.55").
            setProperty("sizeY", "0.025").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED");
        getElement("aliment2").
            setProperty("x", "0.157").
            setProperty("y", "-0.16").
            setProperty("sizeX", "0.025").
            setProperty("sizeY", "0.125").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED");
        getElement("valvula").
            setProperty("x", "-0.34").
            setProperty("y", "-0.215").
            setProperty("sizex", "0.4").
            setProperty("sizey", "0.5").
            setProperty("angle", "180").
            setProperty("movable", "false").
            setProperty("type", "TRIPLE_CONTINUOUS").
            setProperty("fillColor", "DARKGRAY").
            setProperty("fillColor2", "RED").
            setProperty("lineStroke", "2").
            setProperty("filled", "true");
        getElement("exh1").
            setProperty("x", "0.245").
            setProperty("y", "1.06").
            setProperty("sizeX", "0.025").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED");
        getElement("exh2").
            setProperty("x", "0.48").
            setProperty("y", "1.1").
            setProperty("sizeX", "0.45").
            setProperty("sizeY", "0.02").
            setProperty("style", "RECTANGLE").
            setProperty("lineColor", "DARKGRAY").
            setProperty("fillColor", "RED");
        getElement("imagen01").
            setProperty("x", "0.79").
            setProperty("sizeX", "0.3").
            setProperty("sizeY", "0.3").
            setProperty("imageFile", "./Captura.JPG");
        // getElement is called for panel and panel_botones without setting anything on them.
        getElement("panel");
        getElement("Prod").
            setProperty("minimum", "5").
            setProperty("maximum", "30").
            setProperty("format", "Prod = # Nm3/h ").
            setProperty("ticks", "7");
        getElement("I").
            setProperty("minimum", "1000").
            setProperty("maximum", "3000").
            setProperty("format", "I= ### A ").
            setProperty("ticks", "5");
        // Range, format and colours are restored; the Ncell link stays as created.
        getElement("barra").
            setProperty("minimum", "0").
            setProperty("maximum", "50").
            setProperty("format", "Cells installed = ").
            setProperty("background", "200,220,208").
            setProperty("foreground", "GRAY");
        getElement("panel_botones");
        // Only texts and images are reset; the "_isPaused" link and the two actions stay as
        // created.
        getElement("botonDosEstados").
            setProperty("textOn", "PLAY").
            setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").
            setProperty("textOff", "PAUSE").
            setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
        // The literal variable "true" is set again; visibility and actions stay with the model
        // methods.
        getElement("valvula2").
            setProperty("variable", "true").
            setProperty("textOn", "Open valve").
            setProperty("textOff", "Close valve");
        getElement("reset").
            setProperty("text", "RESET").
            setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").
            setProperty("size", "10,20");
        
        // All thirty flags are set true, undoing every blockVariable, so propagateValues pushes
        // each model field again on its next call.
        __I_canBeChanged__ = true;
        __t_canBeChanged__ = true;
        __dt_canBeChanged__ = true;
        __Cp_canBeChanged__ = true;
        __m_canBeChanged__ = true;
        __Ncell_canBeChanged__ = true;
        __T_canBeChanged__ = true;
        __Pr_canBeChanged__ = true;
        __Nfa_canBeChanged__ = true;
        __R_canBeChanged__ = true;
        __Ca_canBeChanged__ = true;
        __ph_canBeChanged__ = true;
        __Vh_canBeChanged__ = true;
        __valvle_canBeChanged__ = true;
        __CaPlot_canBeChanged__ = true;
        __Nteocel_canBeChanged__ = true;
        __Prd_canBeChanged__ = true;
        __Tserv_canBeChanged__ = true;
        __w_canBeChanged__ = true;
        __tciclo_canBeChanged__ = true;
        __x_canBeChanged__ = true;
        __level_canBeChanged__ = true;
        __aux_canBeChanged__ = true;
        __Pmodif_canBeChanged__ = true;
        __Pot_canBeChanged__ = true;
        __CaOx_canBeChanged__ = true;
        __color1_canBeChanged__ = true;
        __color2_canBeChanged__ = true;
        __color3_canBeChanged__ = true;
        __z_canBeChanged__ = true;
        // The base reset runs after the flags are restored, so any push it triggers is not held
        // back by an earlier block.
        super.reset();
  }

}
