/*
 * Models the scene tree as nested static classes: SceneTypeNameModel holds a status and a list of
 * ResultBean, each ResultBean holds ChildrenBeanXX nodes, each of those holds ChildrenBeanX, then
 * ChildrenBean, then PropValuesBean. Every tree level implements the picker library's
 * IPickerViewData by returning its own text, so a list at any level can be shown in a picker as it
 * is. ParentBean is shared by levels 3 and 5 and carries only id and className. Every member is a
 * getter that returns the stored object.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Whole body of devrecord/appChildTreeNodeList, and the devtree of a login: a five-level tree
 * city > county > scene type > scene name > user entry. status "0000" means ok. Every level is a
 * picker item showing its text.
 */
public class SceneTypeNameModel {

    /**
     * status is text, so a check must compare strings; "0" would not equal "0000".
     */
    private String status;
    /**
     * The getter returns the stored list itself and checks nothing, so a caller that edits it
     * changes this model and must handle null.
     */
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Level 1: a city (power supply unit).
     */
    public static class ResultBean implements IPickerViewData {

        private String text;
        /**
         * children is the only link down the tree; a city with no counties holds whatever was
         * filled, null or empty, and the getter passes either through.
         */
        private List<ChildrenBeanXX> children;

        public String getText() {
            return text;
        }

        public List<ChildrenBeanXX> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            // The label is text unchanged, with no fallback, so a node whose text is null gives a
            // null label.
            return text;
        }

        /**
         * Level 2: a county.
         */
        public static class ChildrenBeanXX implements IPickerViewData {

            /**
             * Levels 2, 3 and 5 carry an id, while levels 1 and 4 carry none, so a county or
             * scene-type id has to be taken from that node itself.
             */
            private String id;
            private String text;
            private List<ChildrenBeanX> children;

            public String getId() {
                return id;
            }

            public String getText() {
                return text;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            @Override
            public String getPickerViewText() {
                return text;
            }

            /**
             * Level 3: a scene type.
             */
            public static class ChildrenBeanX implements IPickerViewData {

                private String id;
                private String text;
                /**
                 * parent is the shared ParentBean type, not a tree node, so it holds only id and
                 * className and gives no way back to the county's text or children.
                 */
                private ParentBean parent;
                private List<ChildrenBean> children;

                public String getId() {
                    return id;
                }

                public String getText() {
                    return text;
                }

                public ParentBean getParent() {
                    return parent;
                }

                public List<ChildrenBean> getChildren() {
                    return children;
                }

                @Override
                public String getPickerViewText() {
                    return text;
                }

                /**
                 * Level 4: a scene name.
                 */
                public static class ChildrenBean implements IPickerViewData {

                    private String text;
                    private List<PropValuesBean> propValues;

                    public String getText() {
                        return text;
                    }

                    public List<PropValuesBean> getPropValues() {
                        return propValues;
                    }

                    @Override
                    public String getPickerViewText() {
                        return text;
                    }

                    /**
                     * Level 5: a user entry (consumer) of a scene.
                     */
                    public static class PropValuesBean implements IPickerViewData {

                        /**
                         * All ten text fields are Strings, ids included, so they compare with
                         * equals rather than ==, and text doubles as the picker label.
                         */
                        private String text;
                        private String buro;
                        private String className;
                        private String entityId;
                        private String id;
                        private String subBuro;
                        private String type;
                        private String treeviewNodeId;
                        private String custNature;
                        private String customerAddress;
                        /**
                         * This uses the same ParentBean type as level 3, so scene types and user
                         * entries expose their parent through one class with two fields.
                         */
                        private ParentBean parent;

                        public String getText() {
                            return text;
                        }

                        public String getBuro() {
                            return buro;
                        }

                        public String getClassName() {
                            return className;
                        }

                        public String getEntityId() {
                            return entityId;
                        }

                        public String getId() {
                            return id;
                        }

                        public String getSubBuro() {
                            return subBuro;
                        }

                        public String getType() {
                            return type;
                        }

                        public String getTreeviewNodeId() {
                            return treeviewNodeId;
                        }

                        public String getCustNature() {
                            return custNature;
                        }

                        public String getCustomerAddress() {
                            return customerAddress;
                        }

                        public ParentBean getParent() {
                            return parent;
                        }

                        @Override
                        public String getPickerViewText() {
                            return text;
                        }
                    }
                }
            }
        }
    }

    /**
     * The parent node as sent inside a tree node: className of a scene type's parent, id of a
     * user entry's parent (the scene code).
     */
    public static class ParentBean {

        /**
         * ParentBean sits beside the tree classes rather than inside them, which lets levels 3 and
         * 5 both use the one type; it has no children and no picker text.
         */
        private String id;
        private String className;

        public String getId() {
            return id;
        }

        public String getClassName() {
            return className;
        }
    }
}
