/*
 * Maps the tab tree onto two node types: TabListBean for top nodes and ChildrenBean for every
 * lower level, since a ChildrenBean's children are ChildrenBeans again. Only ChildrenBean is
 * Parcelable, so a tab's list of children can travel in a Bundle while the tab itself cannot. Both
 * node types use the same keys. All keys are strings except the int treeviewNodeId, and a
 * ChildrenBean also carries sjClassName.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Result (inside HttpResult) of expend-app/headTag (also the asset aftercurrent.json): the region and
 * device tree the energy pages show as tabs. Nodes carry the same keys as the scene tree;
 * treeviewNodeId is a number here, since the energy calls put it into int path parameters.
 */
public class EnergyTabModel {

    private List<TabListBean> tabList;

    public List<TabListBean> getTabList() {
        return tabList;
    }

    /**
     * A top node (area or device). Of parent only className is read.
     */
    public static class TabListBean {

        private String id;
        private String text;
        private String className;
        private String entityId;
        private String buro;
        private String subBuro;
        private String type;
        /**
         * Because this is a primitive, a node that was never filled keeps 0, which cannot be told
         * apart from a real id of 0.
         */
        private int treeviewNodeId;
        private TabListBean parent;
        /**
         * It is an ArrayList, the type Bundle.putParcelableArrayList takes. getChildren returns
         * this field itself, so adding to or removing from the returned list changes the node.
         */
        private ArrayList<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getEntityId() {
            return entityId;
        }

        public String getBuro() {
            return buro;
        }

        public String getSubBuro() {
            return subBuro;
        }

        public String getType() {
            return type;
        }

        public int getTreeviewNodeId() {
            return treeviewNodeId;
        }

        public TabListBean getParent() {
            return parent;
        }

        public ArrayList<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            // Copies into a new ArrayList, so the node keeps its own list even if the caller later
            // changes the one it passed; the ChildrenBean objects themselves are shared, not
            // copied. Passing null leaves null, not an empty list.
            this.children = children == null ? null : new ArrayList<>(children);
        }

        /**
         * A node below a tab. sjClassName is the parent's className, filled in by the app. Parcelable:
         * lists of it are fragment arguments.
         */
        public static class ChildrenBean implements Parcelable {

            private String id;
            private String text;
            private String className;
            private String entityId;
            private String buro;
            private String subBuro;
            private String type;
            private int treeviewNodeId;
            /**
             * Written to and read from the Parcel like the server fields, so a value set here
             * survives the trip through fragment arguments.
             */
            private String sjClassName;
            /**
             * Typed as ChildrenBean, unlike TabListBean.parent, so only a ChildrenBean parent can
             * go into the Parcel.
             */
            private ChildrenBean parent;
            private ArrayList<ChildrenBean> children;

            public ChildrenBean() {
            }

            /**
             * The read order must match writeToParcel exactly: id, text, className, entityId,
             * buro, subBuro, type, the int treeviewNodeId, sjClassName, the parent, then the
             * children.
             */
            protected ChildrenBean(Parcel in) {
                id = in.readString();
                text = in.readString();
                className = in.readString();
                entityId = in.readString();
                buro = in.readString();
                subBuro = in.readString();
                type = in.readString();
                treeviewNodeId = in.readInt();
                sjClassName = in.readString();
                // readParcelable first reads the class name that writeParcelable stored, and needs
                // this class loader to find ChildrenBean. A null parent written at a top level
                // reads back as null.
                parent = in.readParcelable(ChildrenBean.class.getClassLoader());
                // Each child is rebuilt through CREATOR, which runs this constructor again, so the
                // whole subtree below is read depth first; a null list reads back as null.
                children = in.createTypedArrayList(ChildrenBean.CREATOR);
            }

            /**
             * Used both by the framework when it rebuilds a node and by createTypedArrayList when
             * it reads the children.
             */
            public static final Creator<ChildrenBean> CREATOR = new Creator<ChildrenBean>() {
                @Override
                public ChildrenBean createFromParcel(Parcel in) {
                    return new ChildrenBean(in);
                }

                @Override
                public ChildrenBean[] newArray(int size) {
                    return new ChildrenBean[size];
                }
            };

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getEntityId() {
                return entityId;
            }

            public void setEntityId(String entityId) {
                this.entityId = entityId;
            }

            public String getBuro() {
                return buro;
            }

            public void setBuro(String buro) {
                this.buro = buro;
            }

            public String getSubBuro() {
                return subBuro;
            }

            public void setSubBuro(String subBuro) {
                this.subBuro = subBuro;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getTreeviewNodeId() {
                return treeviewNodeId;
            }

            public void setTreeviewNodeId(int treeviewNodeId) {
                this.treeviewNodeId = treeviewNodeId;
            }

            public String getSjClassName() {
                return sjClassName;
            }

            public void setSjClassName(String sjClassName) {
                this.sjClassName = sjClassName;
            }

            public ChildrenBean getParent() {
                return parent;
            }

            /**
             * Returns the field itself with no copy, so changes through the returned list act on
             * this node.
             */
            public ArrayList<ChildrenBean> getChildren() {
                return children;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(text);
                dest.writeString(className);
                dest.writeString(entityId);
                dest.writeString(buro);
                dest.writeString(subBuro);
                dest.writeString(type);
                dest.writeInt(treeviewNodeId);
                dest.writeString(sjClassName);
                // writeParcelable writes the parent in full, including that parent's own parent
                // and children, so every level above the node adds to the Parcel's size.
                dest.writeParcelable(parent, flags);
                // Each child goes through its own writeToParcel, recursing down the subtree in the
                // same order the constructor reads it.
                dest.writeTypedList(children);
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }
        }
    }
}
