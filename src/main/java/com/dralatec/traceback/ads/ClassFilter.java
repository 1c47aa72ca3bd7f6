package com.dralatec.traceback.ads;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ClassFilter extends AbstractScriptObject {
    // Counters feeding opaque predicates; the guarded branches never run.
    private static int counterA2 = 1;

    private static char keyChar;

    private static int counterB2;

    private static int keyInt = 485572796;

    private static long keyLong;

    private boolean enabled;

    private List<Class> classes = new ArrayList<Class>();

    private Class targetClass;

    private int depth;

    public ClassFilter() {
        super.reset();
        this.targetClass = (Class)null;
        this.depth = 0;
        this.enabled = true;
        this.classes.clear();
    }

    @Override
    protected final void reset() {
        int next = counterB2 + 39;
        counterA2 = next % 128;
        super.reset();
        this.targetClass = (Class)null;
        this.depth = 0;
        this.enabled = true;
        this.classes.clear();
        int after = counterA2 + 5;
        counterB2 = after % 128;
    }

    public final void configure(Class cl, int dpt, boolean enb, int requiredModifiers, int excludedModifiers, boolean recursive, int maxDepth) {
        int next = counterA2 + 75;
        counterB2 = next % 128;
        super.reset();
        this.targetClass = null;
        this.depth = 0;
        this.enabled = true;
        this.classes.clear();
        super.assign(requiredModifiers, excludedModifiers, recursive, maxDepth);
        this.targetClass = cl;
        this.depth = dpt;
        this.enabled = enb;
        int after = counterA2 + 121;
        counterB2 = after % 128;
        if (after % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public final Class getTargetClass() {
        int next = counterB2 + 27;
        counterA2 = next % 128;
        Class result;
        if (next % 2 == 0) {
            result = this.targetClass;
            int trap = 28 / 0;
        } else {
            result = this.targetClass;
        }
        int after = counterA2 + 109;
        counterB2 = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        int trap = 61 / 0;
        return result;
    }

    public final int getLevel() {
        int next = counterB2 + 3;
        counterA2 = next % 128;
        int result = this.depth;
        int after = counterA2 + 31;
        counterB2 = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        int trap = 71 / 0;
        return result;
    }

    public final boolean isEnabled() {
        int next = counterB2 + 13;
        counterA2 = next % 128;
        boolean result = this.enabled;
        int after = counterB2 + 11;
        counterA2 = after % 128;
        return result;
    }

    public final List<Class> getClasses() {
        int next = counterB2 + 83;
        counterA2 = next % 128;
        List<Class> result = this.classes;
        int after = counterB2 + 77;
        counterA2 = after % 128;
        return result;
    }

    @Override
    public final Object invoke(final String name, final List<Object> args, final AdRequestContext arc, final VariableScope vs) {
        switch(name.hashCode()) {
            case -514282226: {
                if(name.equals(decrypt("",1978630163,"\u0000\u0000\u0000\u0000",'\u4ff8',"").intern())) {
                    int next = counterA2 + 125;
                    counterB2 = next % 128;
                    return this.depth;
                }
                break;
            }
            case -1697766748: {
                if(name.equals(decrypt("",-1463277924,"\u0000\u0000\u0000\u0000",'\ud7ec',"").intern())) {
                    int next = counterB2 + 29;
                    counterA2 = next % 128;
                    return this.targetClass;
                }
                break;
            }
            case -1694235413: {
                if(name.equals(decrypt("",0,"\u0000\u0000\u0000\u0000",'\0',"").intern())) {
                    return this.isEnabled();
                }
                break;
            }
            case 206689723: {
                if(name.equals(decrypt("",1060426044,"\u0000\u0000\u0000\u0000",'\0',"").intern())) {
                    int next = counterA2 + 121;
                    counterB2 = next % 128;
                    this.configure(this.getArg(args, 0, Class.class), this.getArg(args, 1, Integer.class).intValue(), this.getArg(args, 2, Boolean.class).booleanValue(), this.getArg(args, 3, Integer.class).intValue(), this.getArg(args, 4, Integer.class).intValue(), this.getArg(args, 5, Boolean.class).booleanValue(), this.getArg(args, 6, Integer.class).intValue());
                    return null;
                }
                break;
            }
            case 463659024: {
                if(name.equals(decrypt("",0,"\u0000\u0000\u0000\u0000",'\u32e8',"").intern())) {
                    int next = counterA2 + 5;
                    counterB2 = next % 128;
                    return this.classes;
                }
                break;
            }
        }
        return super.invoke(name, args, arc, vs);
    }

    public static class Builder extends Holder implements Invocable {
        private static int counterD = 1;

        private static char[] key = new char[]{};

        private static int counterC;

        private static long keyLong2 = -2414510376015615550L;

        private ClassFilter config = new ClassFilter();

        public final Builder setTargetClass(Class cl) {
            int next = counterC + 105;
            counterD = next % 128;
            if (next % 2 != 0) {
                this.config.targetClass = cl;
            } else {
                this.config.targetClass = cl;
                int trap = 82 / 0;
            }
            return this;
        }

        public final Builder disable() {
            int next = counterD + 111;
            counterC = next % 128;
            this.config.enabled = false;
            int after = counterD + 41;
            counterC = after % 128;
            if (after % 2 == 0) {
                return this;
            }
            int trap = 94 / 0;
            return this;
        }

        public final Builder requireStatic() {
            int next = counterD + 11;
            counterC = next % 128;
            if (next % 2 == 0) {
                this.config.requiredModifiers |= Modifier.STATIC;
            } else {
                this.config.requiredModifiers ^= 45;
            }
            int after = counterC + 23;
            counterD = after % 128;
            return this;
        }

        public final Builder excludeFinal() {
            int next = counterC + 57;
            counterD = next % 128;
            this.config.excludedModifiers |= Modifier.FINAL;
            int after = counterC + 87;
            counterD = after % 128;
            return this;
        }

        // Searches the superclasses too, as the script's recursive option does, with no depth limit.
        public final Builder withSuperclass() {
            this.config.recursive = true;
            this.config.maxDepth = -1;
            return this;
        }

        public final Builder addClass(Class cl) {
            int next = counterC + 101;
            counterD = next % 128;
            if (next % 2 != 0) {
                this.config.classes.add(cl);
            } else {
                this.config.classes.add(cl);
                ((Builder) null).superHashCode();
            }
            int after = counterC + 71;
            counterD = after % 128;
            return this;
        }

        public final ClassFilter build() {
            int next = counterD + 3;
            counterC = next % 128;
            ClassFilter result;
            if (next % 2 != 0) {
                result = this.config;
                int trap = 91 / 0;
            } else {
                result = this.config;
            }
            int after = counterC + 73;
            counterD = after % 128;
            if (after % 2 == 0) {
                int length = ((Object[]) null).length;
                return result;
            }
            return result;
        }

        @Override
        public final Object invoke(final String name, final List<Object> args, final AdRequestContext arc, final VariableScope vs) {
            switch(name.hashCode()) {
                case -1347544616: {
                    if(name.equals(decrypt('\0',23,18).intern())) {
                        this.config.enabled = getArg(args, 0, Boolean.class).booleanValue();
                        return this;
                    }
                    break;
                }
                case -923635536: {
                    if(name.equals(decrypt('\0',0,13).intern())) {
                        this.config.targetClass = getArg(args, 0, Class.class);
                        return this;
                    }
                    break;
                }
                case -216533736: {
                    if(name.equals(decrypt('\u593d',13,10).intern())) {
                        this.config.depth = getArg(args, 0, Integer.class).intValue();
                        return this;
                    }
                    break;
                }
                case 94094958: {
                    if(name.equals(decrypt('\u1cc4',121,5).intern())) {
                        return this.config;
                    }
                    break;
                }
                case 108404047: {
                    if(name.equals(decrypt('\0',116,5).intern())) {
                        this.config.reset();
                        return this;
                    }
                    break;
                }
                case 387034026: {
                    if(name.equals(decrypt('\0',83,18).intern())) {
                        int next = counterD + 95;
                        counterC = next % 128;
                        boolean recursive = getArg(args, 0, Boolean.class).booleanValue();
                        final int maxDepth = args.size() > 1 ? getArg(args, 1, Integer.class).intValue() : -1;
                        this.config.recursive = recursive;
                        this.config.maxDepth = maxDepth;
                        int after = counterD + 53;
                        counterC = after % 128;
                        if (after % 2 != 0) {
                            ((Builder) null).superHashCode();
                            return this;
                        }
                        return this;
                    }
                    break;
                }
                case 391966482: {
                    if(name.equals(decrypt('\u11e8',41,21).intern())) {
                        this.config.requiredModifiers |= getArg(args, 0, Integer.class).intValue();
                        return this;
                    }
                    break;
                }
                case 1067445448: {
                    if(name.equals(decrypt('\0',101,15).intern())) {
                        int next = counterD + 7;
                        counterC = next % 128;
                        if (next % 2 != 0) {
                            return null;
                        }
                        this.config.classes.add(getArg(args, 0, Class.class));
                        return this;
                    }
                    break;
                }
                case 1423210564: {
                    if(name.equals(decrypt('\0',62,21).intern())) {
                        this.config.excludedModifiers |= getArg(args, 0, Integer.class).intValue();
                        return this;
                    }
                    break;
                }
            }
            return null;
        }

        // Decodes an obfuscated string constant from the key table.
        private static String decrypt(char mask, int offset, int length){

            char[] buf = new char[length];

            for(int i = 0;(i<length? 0:1) != 1; i++){
                char[] key = Builder.key;

                int next = counterC + 41;
                counterD = next % 128;
                long l = Builder.keyLong2;

                buf[i] = (char) (int) (key[i + offset] ^ i * l ^ mask);
            }
            String s = new String(buf);
            int after = counterD + 61;
            counterC = after % 128;
            return s;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String seed, int shift, String keyText, char mask, String data){

        char[] buf = null;

        if (data != null) {
            int next = counterB2 + 123;
            counterA2 = next % 128;
            buf = data.toCharArray();
        }

        char[] buf2 = (keyText!=null?1:0) == 1 ? keyText.toCharArray() : null;

        char[] buf4 = null;

        if (seed != null) {
            int next = counterA2 + 61;
            counterB2 = next % 128;
            if (next % 2 != 0) {
                buf4 = seed.toCharArray();
                int length = ((Object[]) null).length;
            } else {
                buf4 = seed.toCharArray();
            }
        }

        char[] buf3 = buf4.clone();

        char[] buf5 = buf2.clone();

        buf3[0] = (char) (mask ^ buf3[0]);
        buf5[2] += (char) shift;
        char[] result = new char[buf.length];

        int k = 0;

        while(k < buf.length){
            KeyMixer.scramble(buf3, buf5, k);
            result[k] = (char) (int) (buf[k] ^ buf3[(k + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);

            k ++;
            int next = counterA2 + 23;
            counterB2 = next % 128;
        }

        return new String(result);
    }
}
