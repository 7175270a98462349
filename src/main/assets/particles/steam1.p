steam
- Delay -
active:false
- Duration -
lowMin:1000
lowMax:1000
- Count -
min:0
max:30
- Emission -
lowMin:0
lowMax:0
highMin:15
highMax:15
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Life -
lowMin:0
lowMax:0
highMin:2000
highMax:2000
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Life Offset -
active:false
- X Offset -
active:false
- Y Offset -
active:false
- Spawn Shape -
shape:point
- Spawn Width -
lowMin:0
lowMax:0
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Spawn Height -
lowMin:0
lowMax:0
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Scale -
lowMin:0
lowMax:0
highMin:20
highMax:20
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Velocity -
active:false
- Angle -
active:false
- Rotation -
active:false
- Wind -
active:false
- Gravity -
active:true
lowMin:0
lowMax:0
highMin:30
highMax:30
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Tint -
colorsCount:3
colors0:0.9
colors1:0.9
colors2:0.9
timelineCount:1
timeline0:0
- Transparency -
lowMin:0
lowMax:0
highMin:1
highMax:1
relative:false
scalingCount:2
scaling0:1
scaling1:0
timelineCount:2
timeline0:0
timeline1:1
- Options -
attached:false
continuous:true
aligned:false
additive:false
behind:false
- Image Paths -
particle.png
